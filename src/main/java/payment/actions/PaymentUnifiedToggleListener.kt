/*
 * Writes the toggle's checked state into the view model's payment as isUnified, replacing the Data
 * state with a copy. Only user presses count, so programmatic changes to the checked state are
 * ignored. Nothing changes unless the state is Data and additional notifications are inactive.
 */
package payment.actions

import android.widget.CompoundButton
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel

public class PaymentUnifiedToggleListener(
  private val fragment: TelvaVexFragment,
) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    if (buttonView.isPressed.not()) return
    val stateData = fragment.viewModel.state
    val state = stateData.value as? TelvaVexViewModel.PaymentState.Data ?: return
    // The flag is only changed while additional notifications are inactive
    if (state.payment.isAdditionalNotificationsActive) return
    stateData.value = TelvaVexViewModel.PaymentState.Data(state.payment.copy(isUnified = isChecked))
  }
}
