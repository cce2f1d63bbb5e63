/*
 * Routes one argument to one of three handlers selected by kind. Kind 0 redraws the pin screen of
 * an UpdatePinCodeFragment for a PinCodeState. Kind 1 logs a failed registration and shows the
 * failure on a RegistrationScoringViewModel. Any other kind forwards CVC text to the
 * PayCardTelvaVexFragment's view model. Both target and argument are cast without checks.
 */
package app.ui2

import analytics.MetricEvent
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.pincode.updatePinCode.PinCodeViewModel
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment

class CallbackDispatcher(val kind: Int, val target: Any) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (this.kind) {
      0 -> {
        val fragment = this.target as UpdatePinCodeFragment
        val state = p1 as PinCodeViewModel.PinCodeState
        val binding = fragment.binding
        val keyboard = binding.keyboard
        val errorText = binding.errorText
        val title = binding.title
        // The keyboard is cleared on every state change, so each new state starts with empty
        // input.
        keyboard.clear()
        when (state) {
          is PinCodeViewModel.PinCodeState.Input -> {
            title.text = fragment.getString(2132017572)
            errorText.text = ""
          }
          is PinCodeViewModel.PinCodeState.ErrorState -> {
            title.text = fragment.getString(2132017572)
            errorText.text = state.message
          }
          is PinCodeViewModel.PinCodeState.Confirm -> {
            title.text = fragment.getString(2132017709)
            errorText.text = ""
          }
        }
        return Unit
      }
      1 -> {
        val viewModel = this.target as RegistrationScoringViewModel
        val errorCode = (p1 as ErrorReason).code
        // The error_code parameter is logged only when the reason carries a code; showFailure runs
        // either way.
        if (errorCode != null) {
          viewModel.analytics.logEvent(
              MetricEvent.Custom("registration_failed", mapOf("error_code" to errorCode.toInt())))
        }
        viewModel.showFailure()
        return Unit
      }
    }
    val fragment = this.target as PayCardTelvaVexFragment
    fragment.viewModel.onCvcChanged(p1 as String)
    return Unit
  }
}
