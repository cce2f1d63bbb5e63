/*
 * Models two kinds of provider input field, free text and a choice from a list, and each packs
 * itself into an Android Parcel with its own creator. Readers must take values in the same order
 * the writers put them, and booleans travel as 1 or 0.
 */
package ru.briverio.service.home.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The sealed parent has no CREATOR; each subclass brings its own, which readParcelable finds from
 * the class name that writeParcelable records.
 */
sealed class ProviderField : Parcelable {

  @Keep
  class StringField (
        val format: String?,
        val label: String,
        val description: String?,
        val name: String,
        val required: Boolean
  ) : ProviderField() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(format)
            writeString(label)
            writeString(description)
            writeString(name)
            writeInt(if (required) 1 else 0)
        }

        class StringFieldCreator : Parcelable.Creator<StringField> {

            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val formatField = readString()
                val labelField = readString()!!
                val descriptionField = readString()
                val nameField = readString()!!
                // Any nonzero int reads as true, matching the 1 written for required.
                val requiredField = readInt() != 0
                StringField(formatField, labelField, descriptionField, nameField, requiredField)
            }

            override fun newArray(size: Int) = arrayOfNulls<StringField>(size)

        }

        companion object { @JvmField val CREATOR: Parcelable.Creator<StringField> = StringFieldCreator() }

    }

    @Keep
    class SelectField (
        val label: String,
        val name: String,
        val description: String?,
        val options: List<ProviderOption>,
        val required: Boolean
  ) : ProviderField() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(label)
            writeString(name)
            writeString(description)
            writeInt(options.size)
            // Options are written inline without a class name or null marker, so the reader calls
            // ProviderOption.CREATOR directly, and the size written first tells it how many to
            // read.
            options.forEach { it.writeToParcel(dest, flags) }
            writeInt(if (required) 1 else 0)
        }

        class SelectFieldCreator : Parcelable.Creator<SelectField> {

            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val labelField = readString()!!
                val nameField = readString()!!
                val descriptionField = readString()
                val count = readInt()
                val options = ArrayList<ProviderOption>(count)
                repeat(count) { options += ProviderOption.CREATOR.createFromParcel(this) }
                // required comes after the options, so the option count must be exact or this
                // reads the wrong int.
                val requiredField = readInt() != 0
                SelectField(labelField, nameField, descriptionField, options, requiredField)
            }

            override fun newArray(size: Int) = arrayOfNulls<SelectField>(size)

        }

    /**
     * This CREATOR belongs to SelectField, because the companion sits inside that class.
     */
    companion object { @JvmField val CREATOR: Parcelable.Creator<SelectField> = SelectFieldCreator() }

    }

}
