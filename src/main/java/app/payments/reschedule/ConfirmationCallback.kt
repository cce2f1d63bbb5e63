package app.payments.reschedule

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import ru.briverio.core.entity.ErrorReason

/**
 * Error callback for the reschedule confirmation: navigates with a fixed action and
 * clears the loading flag of [viewModel].
 */
class ConfirmationCallback(
    private val viewModel: RescheduleConfirmationViewModel,
) : (ErrorReason) -> Unit {
    override fun invoke(error: ErrorReason) {
        // Every error reason leads to the same destination; the error value is not read.
        viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362070)))
        // Cleared after navigating.
        viewModel.isLoading = false
    }
}
