/*
 * On click, asks the shift service to accept the selected billing date. It then navigates either
 * to an error action or to the success screen with formatted dates. The work runs in the view
 * model's scope, so it is tied to the view model rather than the sheet's view. isProcessing is
 * toggled around the call, and the secondary button is set to show loading.
 */
package app.reschedule

import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
import app.ui.binding3.LinearButtonsBinding
import core.result.Either
import kotlinx.coroutines.launch
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet
import androidx.navigation.ActionOnlyNavDirections as a_2

class ConfirmClickListener(
    private val bottomSheet: RouRescheduleConfirmationBottomSheet,
    private val binding: LinearButtonsBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheet.specificModel.apply {
            // billingAvailableDate is lateinit, so the view model must have it set before any
            // click, or this line throws.
            val billingId = billingAvailableDate.id
            viewModelScope.launch {
                isProcessing = true
                when (val result = shiftService.acceptShift(billingId)) {
                    is Either.Failure -> {
                        val errorMessage = result.error
                        // isProcessing is cleared on both branches before navigating, so the flag
                        // does not stay set once the call has returned a result.
                        isProcessing = false
                        navigator.navigate(
                            NavigationCommand.To(a_2(2131362070))
                        )
                    }
                    is Either.Success -> {
                        val shift = result.data
                        isProcessing = false
                        val newDate = billingAvailableDate.newDate.formatDateLong()
                        val oldDate = billingAvailableDate.currentDate.formatDateLong()
                        navigator.navigate(
                            NavigationCommand.To(
                                ActionRescheduleConfirmationBottomSheetToReschedulePaymentSuccessFragment(
                                    newDate, oldDate
                                )
                            )
                        )
                    }
                }
            }
        }
        binding.secondaryButton.showButtonLoading()
    }
}
