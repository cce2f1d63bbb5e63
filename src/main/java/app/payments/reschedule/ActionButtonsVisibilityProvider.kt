/*
 * Acts as an Insets callback for the reschedule confirmation sheet: each invocation re-applies
 * window-inset margins to the action-button row without reading the insets it receives.
 */
package app.payments.reschedule

import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet
import androidx.core.graphics.Insets
import ru.briverio.core.utils.applyWindowInsetMargins

/** Passes the sheet's action-button row to [applyWindowInsetMargins]. */
class ActionButtonsVisibilityProvider(
    private val sheet: RescheduleConfirmationBottomSheet,
) : (Insets) -> Unit {
    override fun invoke(insets: Insets) {
        sheet.binding.serviceConfirmationActionButtons.applyWindowInsetMargins(2)
    }
}
