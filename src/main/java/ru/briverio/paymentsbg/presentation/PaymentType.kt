/*
 * Lists the payment kinds the status screen tells apart, each holding the string resources for its
 * success caption and title. Each kind is parceled by its constant name.
 */
package ru.briverio.paymentsbg.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.briverio.paymentsbg.R

@Keep
enum class PaymentType(val successTitle: Int, val successSubtitle: Int) : Parcelable {
    PAYMENT(
        R.string.wrapN,
        R.string.wrapkw
    ),
    SAVE_CARD(
        R.string.wrapK,
        R.string.wrapo
    ),
    EARLY_REPAYMENT(
        R.string.wrapN,
        R.string.wrapL
    );

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<PaymentType> {
        override fun createFromParcel(parcel: Parcel): PaymentType {
            // valueOf throws IllegalArgumentException for a name that is not a constant, and !!
            // throws on a null string.
            return PaymentType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentType?> {
            return arrayOfNulls(size)
        }
    }
}
