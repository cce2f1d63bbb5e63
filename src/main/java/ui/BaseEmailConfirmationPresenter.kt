package Ui

import app.presentation.BaseSmsCodeConfirmationViewModel

abstract class BaseEmailConfirmationPresenter : BaseSmsCodeConfirmationViewModel() {
    val text: String = ""

    final override fun getPhoneNumber(): String {
        return text
    }

    final override fun isSmsAutoFillEnabled(): Boolean {
        return false
    }

    abstract fun onBackPressed()

    abstract fun resendCode()

    init {
        // The timer starts during construction, before any subclass property initializers run.
        this.startTimer()
    }
}
