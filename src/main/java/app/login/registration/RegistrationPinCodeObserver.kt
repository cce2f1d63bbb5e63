/*
 * Renders PIN-creation states on the create-PIN screen. Every state first clears the keyboard
 * entry and then sets the title and error text, and InitialState and IdleState also send the
 * pin_created and pin_confirmed metrics.
 */
package app.login.registration

import analytics.MetricEvent
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment
import ru.briverio.login.presentation.signUpV2.SmsCodeViewModel

class RegistrationPinCodeObserver(
    private val fragment: RegistrationCreatePinCodeFragment
) : (SmsCodeViewModel.SmsCodeState?) -> Unit {

    override fun invoke(stateEvent: SmsCodeViewModel.SmsCodeState?) {
        // A null state throws NullPointerException here, before the keyboard is cleared.
        val state = stateEvent!!
        fragment.binding.createPinCodeKeyboardView.clear()
        when (state) {
            is SmsCodeViewModel.SmsCodeState.InitialState -> {
                // InitialState asks for the PIN again, wipes any earlier error text and records
                // pin_created.
                fragment.binding.titleView.setText(fragment.getString(R.string.title_reenter_pin))
                fragment.binding.errorView.text = ""
                fragment.analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("pin_created",
                            emptyMap()))
            }

            is SmsCodeViewModel.SmsCodeState.ErrorState -> {
                fragment.binding.titleView.setText(fragment.getString(R.string.title_reenter_pin))
                // ErrorState keeps the re-enter title and shows the message carried by the state.
                fragment.binding.errorView.text = state.errorMessage
            }

            is SmsCodeViewModel.SmsCodeState.IdleState -> {
                // IdleState switches the title to the pin_code_created string, clears the error
                // and records pin_confirmed.
                fragment.binding.titleView.setText(fragment.getString(R.string.pin_code_created))
                fragment.binding.errorView.text = ""
                fragment.analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("pin_confirmed",
                            emptyMap()))
            }
        }
    }
}
