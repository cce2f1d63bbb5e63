/*
 * Lets VirtualCardHelp travel through an Android Parcel as two strings, written title first and
 * read back in the same order by the creator.
 */
package ru.briverio.service.virtualCard.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class VirtualCardHelp(val title: String, val description: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCardHelp> = VirtualCardHelpCreator()
    }

    class VirtualCardHelpCreator : Parcelable.Creator<VirtualCardHelp> {
        override fun createFromParcel(parcel: Parcel): VirtualCardHelp {
            // Both casts throw if a null string is read; writeToParcel does not write null here,
            // because both properties are non-null.
            return VirtualCardHelp(
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<VirtualCardHelp?> {
            return arrayOfNulls(size)
        }
    }
}
