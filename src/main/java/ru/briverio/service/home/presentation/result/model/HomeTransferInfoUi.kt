/*
 * Carries a transfer's product id, amount, account number and provider name between screens as a
 * Parcelable, written and read field by field in one fixed order.
 */
package ru.briverio.service.home.presentation.result.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class HomeTransferInfoUi(
    val productId: Int,
    val amount: BigDecimal,
    val accountNumber: String,
    val providerName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel. Amount goes through Java
     * serialization because Parcel has no BigDecimal writer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productId)
        dest.writeSerializable(amount)
        dest.writeString(accountNumber)
        dest.writeString(providerName)
    }

    class HomeTransferInfoCreator : Parcelable.Creator<HomeTransferInfoUi> {
        /**
         * Reads fields in the same order writeToParcel wrote them. The cast and the !! calls throw
         * if the parcel holds anything else.
         */
        override fun createFromParcel(parcel: Parcel) = HomeTransferInfoUi(
            productId = parcel.readInt(),
            amount = parcel.readSerializable() as BigDecimal,
            accountNumber = parcel.readString()!!,
            providerName = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<HomeTransferInfoUi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTransferInfoUi> = HomeTransferInfoCreator()
    }
}
