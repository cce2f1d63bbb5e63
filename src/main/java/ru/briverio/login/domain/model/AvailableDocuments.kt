/*
 * Holds a document's kind, title and optional url, and writes them to a Parcel as three strings in
 * that order. CREATOR reads them back in the same order.
 */
package ru.briverio.login.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class AvailableDocuments (
    val kind: String,
    val title: String,
    val url: String? = null,
) : Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind)
        dest.writeString(title)
        // url may be null; Parcel accepts null strings, and readString returns null for them on
        // the way back.
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableDocuments> = object : Parcelable.Creator<AvailableDocuments> {
            // kind and title are forced non-null with !!, so a parcel holding null in either
            // position throws on read.
            override fun createFromParcel(source: Parcel): AvailableDocuments =
                AvailableDocuments(source.readString()!!, source.readString()!!, source.readString())

            override fun newArray(size: Int): Array<AvailableDocuments?> {
                return arrayOfNulls(size)
            }

        }
    }
}
