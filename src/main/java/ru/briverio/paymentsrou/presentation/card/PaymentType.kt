/*
 * Each constant carries three string resource ids, a success title, a success subtitle and an
 * error title, which the status screen shows. The type is parcelled by constant name alone.
 */
package ru.briverio.paymentsrou.presentation.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import ru.briverio.paymentsrou.R

@Keep
enum class PaymentType(
    @StringRes val successTitle: Int,
    @StringRes val successSubtitle: Int,
    @StringRes val errorTitle: Int,
) : Parcelable {

    PAYMENT(
        R.string.payment_payment_completed,
        R.string.payment_check_email_for_ticket,
        R.string.payment_payment_not_completed
    ),
    SAVE_CARD(
        R.string.payment_card_saved,
        R.string.payment_card_saved_message,
        R.string.payment_card_not_saved
    ),
    EARLY_REPAYMENT(
        R.string.payment_payment_completed,
        R.string.early_payment_good_subtitle,
        R.string.payment_payment_not_completed_try_later
    );

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written; the resource ids come back with the constant itself.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentType> {

        /**
         * A name that matches no constant makes valueOf throw, and a null string fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): PaymentType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PaymentType?> =
            arrayOfNulls(size)
    }
}
