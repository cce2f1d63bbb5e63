/*
 * Each type carries three string resource ids, read by the status screen: success title, success
 * subtitle and failure title. EARLY_REPAYMENT reuses PAYMENT's title and failure strings and
 * differs only in its subtitle. Being Parcelable lets it travel inside PaymentStatusParams.
 */
package com.effective.payments.presentation

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.effective.payments.R
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class PaymentType(@StringRes val successTitle: Int, @StringRes val successSubtitle: Int, @StringRes val errorTitle: Int) : Parcelable {
    PAYMENT(R.string.payment_success, R.string.payment_good_subtitle, R.string.payment_fail),
    SAVE_CARD(R.string.save_card_success, R.string.save_card_good_subtitle, R.string.save_card_fail),
    EARLY_REPAYMENT(R.string.payment_success, R.string.early_payment_good_subtitle, R.string.payment_fail),
    STRETCH(R.string.stretch_success, R.string.stretch_good_subtitle, R.string.stretch_fail),
}
