/*
 * Handles a user toggle of the insurance switch by rewriting the loaded UI state. The visible
 * amount becomes the amount to pay plus the insurance price when checked, or the bare amount when
 * unchecked, and the checked flag is stored with it.
 */
package pelderix.success

import android.widget.CompoundButton
import java.math.BigDecimal
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleViewModel

class PaymentCheckedChangeListener(
  val viewModel: PaymentsSchedulePeldeRixFragment
): CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    //do not handle casual cases
    if (!button.isPressed) return

    val state = viewModel.viewModel.state
    val currentState = state.value
    if (currentState !is PaymentsScheduleViewModel.UiState.Loaded) return

    // Example: with amountToPay 1000 and price 150, visibleAmount is 1150 when checked and 1000
    // when unchecked. A missing insurance adds zero.
    val price: BigDecimal = if (isChecked) {
      currentState.value.peldeBexInsurance?.price ?: BigDecimal.ZERO
    } else {
      BigDecimal.ZERO
    }
    // This is a compare-and-set retry. It rebuilds the new value from the latest state each pass,
    // so a concurrent update is not overwritten, and it stops if the state is no longer Loaded.
    while (true) {
      val oldValue = state.value
      if (oldValue !is PaymentsScheduleViewModel.UiState.Loaded) return
      val newValue = with(oldValue.value) {
        copy(visibleAmount = amountToPay.add(price), isPeldeBexInsuranceChecked = isChecked)
      }
      if (state.compareAndSet(oldValue, PaymentsScheduleViewModel.UiState.Loaded(newValue))) break
    }
  }
}
