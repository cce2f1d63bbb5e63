/*
 * Holds a record that Moshi decodes from JSON and that Android can pass through a Parcel.
 * isOnTopOFDate has no @Json name and defaults to false when not given. writeToParcel and
 * createFromParcel must handle the same fields in the same order, and images is delegated to
 * ImageCardDto's own parcel code in both directions.
 */
package ru.briverio.service.giftCard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import status.CertStatus

@JsonClass(generateAdapter = true)
data class MyCert(
    @Json(name = "amount")val amount:  String,
    @Json(name = "created_at")val createdAt: String,
    @Json(name = "id")val id: String,
    @Json(name = "images")val images: ImageCardDto,
    @Json(name = "state")val state: CertStatus,
    @Json(name = "title")val title: String,
    @Json(name = "can_send")val canSend: String?,
    @Json(name = "digital_acceptance")val digitalAcceptance: String?,
    @Json(name = "activation_delay")val activationDelay: String?,
    var isOnTopOFDate: Boolean = false
):Parcelable{
    /** The detail screen's names for the title, the state and the images (MyCertDetailFragment). */
    val name: String get() = title
    val status: CertStatus get() = state
    val logo: ImageCardDto get() = images

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in exactly this
     * sequence, so any change here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(amount)
            writeString(createdAt)
            writeString(id)
            images.writeToParcel(dest, flags)
            // The enum travels by name and is restored with valueOf, which throws if the name is
            // not a CertStatus constant.
            writeString(state.name)
            writeString(title)
            writeString(canSend)
            writeString(digitalAcceptance)
            writeString(activationDelay)
            writeInt(if (isOnTopOFDate) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyCert> {
        override fun createFromParcel(parcel: Parcel): MyCert {
            // The !! reads expect the non-null strings that writeToParcel writes; a null in those
            // positions throws.
            return MyCert(
                amount = parcel.readString()!!,
                createdAt = parcel.readString()!!,
                id = parcel.readString()!!,
                images = ImageCardDto.CREATOR.createFromParcel(parcel),
                state = CertStatus.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                canSend = parcel.readString(),
                digitalAcceptance =  parcel.readString(),
                activationDelay =  parcel.readString(),
                isOnTopOFDate = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyCert?> {
            return arrayOfNulls(size)
        }
    }
}
