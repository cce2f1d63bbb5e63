/*
 * Carries a document title, an optional integer variant and an optional list of integer ids
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: title, then variant flag and value, then list flag, size and items.
 */
package ru.briverio.service.stretch.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DocsInfo(val title: String, val variant: Int?, val guids: List<Int>?) : Parcelable {

    override fun describeContents() = 0

    // Nullable fields are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (variant == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(variant)
        }

        if (guids == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(guids.size)
            guids.forEach { out.writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocsInfo> = object : Parcelable.Creator<DocsInfo> {
            override fun createFromParcel(parcel: Parcel): DocsInfo {
                // The !! throws if a null string sits here. writeToParcel always writes the
                // non-null title first.
                val title = parcel.readString()!!
                // Example: variant 5 is written as 1, 5. Reading flag 1 makes the second readInt
                // return 5, while flag 0 yields null.
                val variant = if (parcel.readInt() == 0) null else parcel.readInt()
                val list: ArrayList<Int>? = if (parcel.readInt() == 0) null else {
                    // An empty list is written as 1, 0 and comes back as an empty list rather than
                    // null.
                    val length = parcel.readInt()
                    val items = ArrayList<Int>(length)
                    for (i in 0 until length)
                        items.add(parcel.readInt())
                    items
                }
                return DocsInfo(title, variant, list)
            }

            override fun newArray(size: Int) = arrayOfNulls<DocsInfo>(size)
        }
    }
}
