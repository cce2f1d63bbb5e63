package app.payments.reschedule

import android.widget.CompoundButton
import com.effective.payments.presentation.models.ReschedulePaymentVariantUi

/**
 * Radio-button listener for a shift-option item.
 *
 * When the option becomes checked, stores the selected variant and its billing chain
 * in the fragment's view model.
 */
class DorviRaOptionListener(
    private val adapter: ShiftOptionsAdapter,
    private val option: ReschedulePaymentVariantUi,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a change to checked updates the view model; unchecking leaves the stored selection
        // as it was.
        if (!isChecked) return

        val fragment = adapter.listener
        with(fragment.viewModel) {
            // The chain is set before the variant, so anything reacting to the variant reads the
            // matching chain.
            selectedBillingChain = option.billingChain
            selectedBillingVariant.value = option
        }
    }
}
