/*
 * Packs one label and value pair of a select field into an Android Parcel and reads it back in the
 * same order.
 */
package ru.briverio.service.home.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ProviderOption (
    val label: String,
    val value: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(label)
        writeString(value)
    }

    class ProviderOptionCreator : Parcelable.Creator<ProviderOption> {

        /**
         * Both strings must be non-null, because SelectField's reader calls this creator directly
         * for each option.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            val optionLabel = readString()!!
            val optionValue = readString()!!
            ProviderOption(optionLabel, optionValue)
        }

        override fun newArray(size: Int) = arrayOfNulls<ProviderOption>(size)

    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<ProviderOption> = ProviderOptionCreator() }

}
