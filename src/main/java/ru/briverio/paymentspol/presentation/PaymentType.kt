/*
 * Lists the kinds of payment outcome with the success and error string resources shown for each,
 * and makes the enum Parcelable by writing only the constant's name.
 */
package ru.briverio.paymentspol.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import ru.briverio.paymentspol.R

@Keep
enum class PaymentType(
    @StringRes val successTitle: Int,
    @StringRes val successSubtitle: Int,
    @StringRes val errorTitle: Int,
) : Parcelable {
    PAYMENT(
        R.string.payment_pol_success_title,
        R.string.payment_pol_success_subtitle,
        R.string.payment_pol_error_title_payment
    ),
    SAVE_CARD(
        R.string.card_save_pol_success_title,
        R.string.card_save_pol_success_subtitle,
        R.string.card_save_pol_error_title
    ),
    EARLY_REPAYMENT(
        R.string.payment_pol_success_title,
        R.string.early_repayment_pol_success_subtitle,
        R.string.payment_pol_error_title_early_repayment
    );

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentType> {
        /**
         * The name is the whole parcel content, so renaming a constant breaks parcels written
         * under the old name: valueOf throws IllegalArgumentException, and a null string throws at
         * the !!.
         */
        override fun createFromParcel(parcel: Parcel): PaymentType = PaymentType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PaymentType?> = arrayOfNulls(size)
    }
}
