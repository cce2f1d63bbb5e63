/*
 * Carries a payment outcome flag and its PaymentType across a Parcel. writeToParcel writes the
 * flag as an int and then lets PaymentType write itself. CREATOR reads the two values back in that
 * same order, so any change to one side must be made to the other as well.
 */
package ru.briverio.paymentspol.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.briverio.paymentspol.presentation.PaymentType

@Keep
class PaymentStatusParams(
    val isSuccess: Boolean,
    val type: PaymentType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isSuccess) 1 else 0)
        type.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentStatusParams> =
            object : Parcelable.Creator<PaymentStatusParams> {
                override fun createFromParcel(parcel: Parcel): PaymentStatusParams {
                    return PaymentStatusParams(
                        isSuccess = parcel.readInt() != 0,
                        type = PaymentType.CREATOR.createFromParcel(parcel)
                    )
                }
                override fun newArray(size: Int): Array<PaymentStatusParams?> = arrayOfNulls(size)
            }
    }
}
