/*
 * Holds three image size strings read from JSON and implements Parcelable by hand. writeToParcel
 * and createFromParcel must handle small, medium and large in the same order, because a parcel is
 * read back sequentially.
 */
package ru.briverio.service.giftCard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageCardDto(
    @Json(name = "small") val small: String,
    @Json(name = "medium") val medium: String,
    @Json(name = "large") val large: String,
): Parcelable {
    /** The image a certificate's logo shows (MyCertDetailFragment's `logo.url`). */
    val url: String get() = small

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The write order must match the read order in createFromParcel.
            writeString(small)
            writeString(medium)
            writeString(large)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageCardDto> {
        override fun createFromParcel(parcel: Parcel): ImageCardDto {
            // The !! calls throw if a parcel holds a null string; writeToParcel only ever writes
            // the three non-null properties.
            return ImageCardDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ImageCardDto?> {
            return arrayOfNulls(size)
        }
    }
}
