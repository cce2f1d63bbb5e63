/*
 * Wraps two event handlers in one function object keyed by kind. One pushes a pin code error into
 * view model state; the other asks the user to confirm through a dialog whose action is a
 * PaymentActionLambda.
 */
package app.ui2

import app.navigation2.PaymentActionLambda
import app.store.Outcome
import ru.briverio.core.utils.showAlertDialogWithCancel
import ru.briverio.login.presentation.pincode.updatePinCode.PinCodeViewModel
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment

/**
 * kind 0 posts a pin error, and any other kind shows the cancellable alert on
 * LorvaLioWebViewFragment.
 */
class EventDispatcher(val kind: Int, val target: Any) : Function1<Any?, Any> {
  override fun invoke(event: Any?): Any {
    when (this.kind) {
      0 -> {
        val viewModel = this.target as PinCodeViewModel
        // The event must be a Pair whose first element is an Outcome; its message becomes the
        // ErrorState text.
        viewModel.state.setValue(PinCodeViewModel.PinCodeState.ErrorState(((event as Pair<*, *>).first as Outcome).message))
        return Unit
      }
    }
    return Unit.also {
      val fragment = this.target as LorvaLioWebViewFragment
      fragment.requireActivity().showAlertDialogWithCancel(fragment.requireContext().getString(2132017373), fragment.requireContext().getString(2132017372), action = PaymentActionLambda(2, fragment))
    }
  }
}
