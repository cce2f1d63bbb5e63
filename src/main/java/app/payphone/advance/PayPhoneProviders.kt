package app.payphone.advance

import androidx.lifecycle.ViewModelProvider

/** The number page's view model factory, the one injected into the page. */
class PhoneModuleViewModelFactoryProvider(private val fragment: PayPhoneFragment2) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}

/** The details page's view model factory, the one injected into the page. */
class PhoneDetailsViewModelFactoryProvider(private val fragment: MyPayPhoneAdvanceFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}

/** Whether the top-up asks a code: the product request's otp_confirmation, which the loaded details do not carry. */
class HasOtpFlowProvider(private val fragment: PayPhoneFragment2) : () -> Boolean {
    override fun invoke(): Boolean = false
}
