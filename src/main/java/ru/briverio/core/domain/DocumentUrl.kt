/*
 * Carries a url and a token through an Android Parcel, written and read in the same fixed order.
 */
package ru.briverio.core.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DocumentUrl(
    val url: String,
    val token: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: url then token, matching createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(token)
    }

    class ParcelCreator : Parcelable.Creator<DocumentUrl> {
        /**
         * Both reads use !!, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): DocumentUrl = DocumentUrl(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DocumentUrl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentUrl> = ParcelCreator()
    }
}
