/*
 * Enum of sale channels that also travels in Android Parcels by constant name, with @Keep guarding
 * it from shrinking.
 */
package ru.briverio.core.entity.trader

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
enum class SaleChannel: Parcelable {
    NONE,
    ONLINE,
    OFFLINE,
    ALL,
    NON_PARTNER;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the name, so valueOf in createFromParcel must find a constant with exactly that
        // name.
        dest.writeString(name)
    }

    class ParcelCreator: Parcelable.Creator<SaleChannel> {
        /**
         * Throws if the string is null or names no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SaleChannel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleChannel> = ParcelCreator()
    }
}
