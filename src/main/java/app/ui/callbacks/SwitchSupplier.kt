/*
 * Returns one of three unrelated results, chosen by the selector, with context cast to suit.
 * Selector 0 sends a Back navigation command and returns Unit, and selector 1 returns a LiveData
 * of add-card form validity. Any other value returns the payments-schedule fragment's view model
 * factory.
 */
package app.ui.callbacks

import androidx.lifecycle.asLiveData
import app.navigation.NavigationCommand
import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import kotlinx.coroutines.flow.combine
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment

class SwitchSupplier(val factory: Int, val context: Any?) : Function0<Any?> {
    /** Navigates back, builds the combined add-card input state, or returns the view model factory. */
    override fun invoke(): Any? {
        when (factory) {
            0 -> {
                val fragment = context as ConfirmEmailFragment
                fragment.viewModel.navigator.navigate(NavigationCommand.Back)
                return Unit
            }
            1 -> {
                val viewModel = context as AddCardViewModel
                // combine emits only once all five flows have produced a value, then recomputes
                // isFormValid whenever any one changes. asLiveData collects only while the
                // LiveData has active observers.
                return combine(
                    viewModel.cardNumber,
                    viewModel.expiryDate,
                    viewModel.cvc,
                    viewModel.cardHolder,
                    viewModel.cardName,
                ) { cardNumber, expiryDate, cvc, cardHolder, cardName ->
                    viewModel.isFormValid(cardNumber, expiryDate, cvc, cardHolder, cardName)
                }.asLiveData()
            }
            else -> {
                return (context as PaymentsSchedulePeldeRixFragment).viewModelFactory
            }
        }
    }
}
