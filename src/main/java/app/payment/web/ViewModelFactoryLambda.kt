/*
 * Produces a result chosen by instantiatorType. For a PaymentFragment it returns the
 * PaymentViewModel. For any other type it navigates from the e-mail confirmation screen to an
 * activity-level destination and returns Unit.
 */
package app.payment.web

import androidx.lifecycle.ViewModelProvider
import com.effective.payments.presentation.PaymentFragment
import com.effective.payments.presentation.PaymentViewModel
import ru.briverio.core.common.BaseNavigationFragment
import app.navigation.NavigationCommand
import app.navigation.Destination
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment

/**
 * Creates the payment view model, or navigates from the e-mail confirmation screen to the login activity.
 */
class ViewModelFactoryLambda(private val fragment: BaseNavigationFragment, private val instantiatorType: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (instantiatorType) {
            PAYMENT_VIEW_MODEL -> {
                val paymentFragment = fragment as PaymentFragment
                val viewModelFactory = paymentFragment.viewModelFactory
                // ViewModelProvider returns the same instance for this fragment and class on
                // repeated calls.
                ViewModelProvider(paymentFragment, viewModelFactory)[PaymentViewModel::class.java]
            }

            else -> {
                (fragment as RegistrationEmailConfirmationFragment).viewModel.navigator
                    .navigate(NavigationCommand.ActivityNavigation())
                // Casting fails with ClassCastException if fragment is not the confirmation
                // screen.
                Unit
            }
        }
    }

    companion object {
        private const val PAYMENT_VIEW_MODEL = 0
    }
}
