/*
 * Category with a numeric id and a name, readable by Moshi and passable through Android Parcels.
 */
package ru.briverio.core.entity.trader

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TraderCategory(
    val id: Int,
    val name: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order, int then string, must match the reads in ParcelCreator.
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TraderCategory> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<TraderCategory> {
        /**
         * Reads in the order written; the !! throws when the parcel holds a null name.
         */
        override fun createFromParcel(parcel: Parcel) = TraderCategory(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TraderCategory>(size)
    }
}
