package app.transfer.ui

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricState
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricViewModel
import ru.briverio.service.gift.presentation.GiftViewModel

/**
 * input must match the type each branch casts to. A wrong or null value throws, except in kind 1,
 * which accepts null.
 */
class ErrorHandlerTask(val kind: Int, val target: Any) : Function1<Any?, Any> {
  override fun invoke(input: Any?): Any {
    val owner = target
    when (this.kind) {
      // Kind 0 hands ItemSelected to another version's card-page view model (TransferMoneyCardViewModel, in no file):
      // 0 -> {
      //   val fragment = owner as TransferMoneyCardFragment
      //   // A null or non-Int input throws here.
      //   val code = input as Int
      //   fragment.transferViewModel.onAction(TransferMoneyCardViewModel.Action.ItemSelected(code))
      // }

      1 -> {
        val viewModel = owner as GiftViewModel
        val error = input as ErrorReason?
        viewModel.errorEvent.value = error
      }

      2 -> {
        val viewModel = owner as PinCodeForBiometricViewModel
        val error = input as ErrorReason
        // Loading is cleared before the error state is posted.
        viewModel.isLoading.value = false
        viewModel.state.value = PinCodeForBiometricState.Error(error.title)
      }

      // The last kind clears numberInputLayout, which the Europe sign-up page's binding (another version) lacks:
      // else -> {
      //   val fragment = owner as EuropeRegistrationFragment
      //   // The string is only type-checked. The error is cleared on any change, whatever its
      //   // content.
      //   input as String
      //   fragment.binding.numberInputLayout.setError(null)
      //   fragment.updateNextButtonState()
      // }
    }
    return Unit
  }
}
