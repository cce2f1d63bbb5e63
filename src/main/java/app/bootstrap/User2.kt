package app.bootstrap

import android.os.Parcel
import android.os.Parcelable

/** A service-desk user: the id the desk knows the user by, the app the user belongs to and a name. */
data class User2(
    val userId: String,
    val appId: String,
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(appId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User2> {
        override fun createFromParcel(parcel: Parcel): User2 = User2(parcel)
        override fun newArray(size: Int): Array<User2?> = arrayOfNulls(size)
    }
}
