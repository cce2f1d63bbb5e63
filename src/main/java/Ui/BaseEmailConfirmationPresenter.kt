/*
 * Base view model for email confirmation: it turns off SMS auto-fill, reports text as the phone
 * number and starts the timer when created.
 */
package Ui

import app.presentation.BaseSmsCodeConfirmationViewModel

abstract class BaseEmailConfirmationPresenter : BaseSmsCodeConfirmationViewModel() {
    val text: String = ""

    final override val phoneNumber: String
        get() = text

    final override fun isSmsAutoFillEnabled(): Boolean {
        return false
    }

    abstract fun onBackPressed()

    abstract fun resendCode()

    init {
        this.startTimer()
    }
}
