/*
 * Holds a payment amount, a phone number and a product id as a Parcelable so they can travel in
 * navigation arguments; writeToParcel writes the three fields in a fixed order, and the creator
 * exposed as CREATOR reads them back in that same order.
 */
package ru.briverio.service.phone.presentation.result.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class PayPhoneInfoUi(
    val amount: BigDecimal,
    val phoneNumber: String,
    val productId: Int,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(amount)
        writeString(phoneNumber)
        writeInt(productId)
    }

    class ParcelCreator : Parcelable.Creator<PayPhoneInfoUi> {

        override fun createFromParcel(parcel: Parcel): PayPhoneInfoUi =
            with(parcel) {
                // Reads must follow the write order exactly (amount, phone number, product id), or
                // the fields get wrong values.
                PayPhoneInfoUi(
                    amount = readSerializable() as BigDecimal,
                    phoneNumber = readString()!!,
                    productId = readInt()
                )
            }

        override fun newArray(size: Int): Array<out PayPhoneInfoUi?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayPhoneInfoUi> = ParcelCreator()
    }

}
