/*
 * Holds a user's optional phone number, email and city, readable by Moshi and passed through
 * Android Parcels by hand-written code.
 */
package ru.briverio.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.city.City

@JsonClass(generateAdapter = true)
data class UserProfile(
    val phoneNumber: String? = null,
    val email: String? = null,
    val city: City? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(phoneNumber)
        writeString(email)

        // An int flag comes before the city so the reader knows whether city data follows: 0
        // stands for null and 1 for present.
        if (city == null) {
            writeInt(0)
        } else {
            writeInt(1)
            city.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile = with(parcel) {
            // Named arguments are evaluated in the order written, which matches the write order:
            // phone, email, flag, then city.
            return UserProfile(
                phoneNumber = readString(),
                email = readString(),
                city = if (readInt() == 0) {
                    null
                } else {
                    City.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<out UserProfile?> = arrayOfNulls(size)
    }
}
