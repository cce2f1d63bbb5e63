/*
 * A city with coordinates and a nearest flag. It is read from JSON by its adapter and passed
 * between Android components as a Parcelable, whose CREATOR reads the fields back in the exact
 * order writeToParcel writes them.
 */
package ru.briverio.core.entity.city

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    val id: Int,
    val name: String,
    val lat: Double,
    val lon: Double,
    val isNearest: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {
                // Reads must follow writeToParcel's order: id, name, lat, lon, then an int where
                // any nonzero value means nearest.
                return City(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a new City equal to the receiver except for isNearest, such as the same city
         * marked as nearest.
         */
        @JvmStatic
        fun City.copyWithNearest(isNearest: Boolean): City = City(id, name, lat, lon, isNearest)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        // Stored as an int, so a true flag goes out as 1 and comes back as any nonzero value.
        parcel.writeInt(if (isNearest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
