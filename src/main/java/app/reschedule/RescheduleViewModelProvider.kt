/*
 * Supplies the confirmation view model scoped to the bottom sheet and built by the sheet's
 * factory. Repeated calls for the same sheet return the instance the ViewModelProvider already
 * stored.
 */
package app.reschedule

import androidx.lifecycle.ViewModelProvider
import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet

class RescheduleViewModelProvider(private val bottomSheet: RouRescheduleConfirmationBottomSheet) :
    () -> RouRescheduleConfirmationViewModel {
    override fun invoke(): RouRescheduleConfirmationViewModel {
        return ViewModelProvider(bottomSheet, bottomSheet.viewModelFactory).get(
            RouRescheduleConfirmationViewModel::class.java
        )
    }

}
