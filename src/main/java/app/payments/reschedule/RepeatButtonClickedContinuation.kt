/*
 * Repeat-button handler that retries nothing itself; it only sends NavigationCommand.Back to the
 * view model's navigator.
 */
package app.payments.reschedule

import app.navigation.NavigationCommand
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel

/** Navigates back. */
internal suspend fun onRepeatButtonClicked(viewModel: ReschedulePaymentViewModel) {
    viewModel.navigator.navigate(NavigationCommand.Back)
}
