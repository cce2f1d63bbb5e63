/*
 * A Parcelable pair of a ticket id and a User2, which the CREATOR companion rebuilds when the
 * system unparcels it.
 */
package app.bootstrap

import android.os.Parcel
import android.os.Parcelable

data class OpenTicketAction(
    val ticketId: Long,
    val user: User2
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them: the long first, then User2's own
     * fields, so changing one order breaks the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        User2.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ticketId)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpenTicketAction> {
        override fun createFromParcel(parcel: Parcel): OpenTicketAction = OpenTicketAction(parcel)
        override fun newArray(size: Int): Array<OpenTicketAction?> = arrayOfNulls(size)
    }
}
