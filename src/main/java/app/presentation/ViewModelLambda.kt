/*
 * A zero-argument function with three cases chosen by caseIndex: a dialog's view model factory, a
 * localized string, or the web view view model of a payment fragment.
 */
package app.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dialog.additionalinfo.ProtectDialog
import app.payment.callbacks.PaymentPolWebViewViewModel
import ru.briverio.paymentspol.presentation.PaymentPolWebViewFragment

class ViewModelLambda(private val caseIndex: Int, private val owner: Fragment) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        1 -> (owner as ProtectDialog).viewModelFactory
        0 -> (owner as SmsCodeConfirmationFragment<*>).getString(R.string.new_product)
        else -> {
            val paymentPolWebViewFragment = owner as PaymentPolWebViewFragment
            // A provider scoped to the fragment returns the same instance for as long as the
            // fragment's store lives. It uses the factory only to create that instance the first
            // time.
            ViewModelProvider(
                paymentPolWebViewFragment,
                paymentPolWebViewFragment.viewModelFactory
            ).get(
                PaymentPolWebViewViewModel::class.java
            )
        }
    }
}
