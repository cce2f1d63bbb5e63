/*
 * Carries a payment's success flag and its PaymentType through an Android Parcel. writeToParcel
 * stores the flag as an int, 1 or 0, and then lets the type append its own data. CREATOR reads
 * them back in that same order.
 */
package ru.briverio.paymentsbg.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.briverio.paymentsbg.presentation.PaymentType

@Keep
class PaymentStatusParams(
    val isSuccess: Boolean,
    val type: PaymentType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSuccess) 1 else 0)
        type.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentStatusParams> {
            override fun createFromParcel(parcel: Parcel): PaymentStatusParams {
                // Reads must follow the write order, and any nonzero int counts as success.
                return PaymentStatusParams(
                    isSuccess = parcel.readInt() != 0,
                    type = PaymentType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PaymentStatusParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
