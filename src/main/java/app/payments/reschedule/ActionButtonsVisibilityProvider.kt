package app.payments.reschedule

import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet
import ru.briverio.core.utils.applyWindowInsetMargins

/** Passes the sheet's action-button row to [applyWindowInsetMargins]. */
class ActionButtonsVisibilityProvider(
    private val sheet: RescheduleConfirmationBottomSheet,
) : () -> Unit {
    override fun invoke() {
        // The row is looked up through sheet.binding each time this runs, not held.
        applyWindowInsetMargins(sheet.binding.serviceConfirmationActionButtons, 2)
    }
}
