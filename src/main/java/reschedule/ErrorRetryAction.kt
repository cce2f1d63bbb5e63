package reschedule

import app.navigation.NavigationCommand
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment

/** The OK button of the reschedule screen's error state (kind 0): the screen is left. */
class ErrorRetryAction(private val fragment: ReschedulePaymentFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
