/*
 * On a confirm tap, starts verification in the confirmation view model's scope with the chosen
 * date's billing chain, then puts the confirm button into its loading state.
 */
package app.payments.reschedule

import android.view.View
import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet
import kotlinx.coroutines.launch
import ru.briverio.core.utils.showButtonLoading
import com.effective.payments.databinding.FragmentConfirmationBottonSheetBinding as DualButtonBinding

/** Click listener for the "confirm" button in the reschedule bottom sheet. */
class ConfirmClickListener(
    private val sheet: RescheduleConfirmationBottomSheet,
    private val binding: DualButtonBinding,
) : View.OnClickListener {
    override fun onClick(v: View) = with(sheet) {
        val confirmationViewModel = viewModel
        val billingChain = args.billingAvailableDate.billingChain
        confirmationViewModel.viewModelScope.launch { verificationProduct(confirmationViewModel, billingChain) }
        // Qualified with this@ConfirmClickListener because inside with(sheet) a bare binding would
        // resolve to the sheet's own binding.
        this@ConfirmClickListener.binding.serviceConfirmationConfirmMaterialButton.showButtonLoading()
    }
}
