/*
 * Acts as one callable whose behaviour is chosen by kind. Kind 0 shows a confirmation dialog on an
 * UpdatePinCodeFragment. Kind 1 handles back presses on a ProfileFragment by popping its sub-menu
 * stack. Every other kind turns a PaymentRedirect into a Redirect state on a
 * PayCardTelvaVexViewModel. The target and argument must have the types their kind expects, or the
 * cast throws ClassCastException.
 */
package app.ui2

import androidx.activity.OnBackPressedCallback
import app.dialogs.ConfirmActionLambda
import app.menu.MenuActionLambda
import app.payment2.PaymentRedirect
import kotlinx.coroutines.flow.update
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel
import ru.briverio.profile.main.presentation.ProfileFragment

class CallbackAction(val kind: Int, val target: Any) : Function1<Any?, Any> {
  override fun invoke(callback: Any?): Any {
    when (this.kind) {
      0 -> {
        val fragment = this.target as UpdatePinCodeFragment
        fragment.showAlertDialogFragment(fragment.getString(2132017545),
            fragment.getString(2132017747), action = ConfirmActionLambda(2, fragment))
        return Unit
      }
      1 -> {
        val fragment = this.target as ProfileFragment
        val callback = callback as OnBackPressedCallback
        val viewModel = fragment.viewModel
        val subMenuManager = viewModel.subMenuManager
        val onLastElement = MenuActionLambda(4, viewModel)
        val stack = subMenuManager.stack
        // Step back one sub menu level
        if (stack.value.size != 1) {
          val value = stack.value
          val lastElement = value.lastOrNull()
          subMenuManager.mutableStack.update { value.dropLast(1) }
          if (value.isEmpty() && lastElement != null) {
            onLastElement.invoke(lastElement)
          }
        }
        stack.value.size
        // Once the stack is back at its root, the callback disables and removes itself so later
        // back presses fall through to default handling, and demo mode is switched off.
        if (fragment.viewModel.subMenuManager.stack.value.size == 1) {
          callback.isEnabled = false
          fragment.isDemoMode = false
          callback.remove()
        }
        return Unit
      }
    }
    return Unit.also {
      val viewModel = this.target as PayCardTelvaVexViewModel
      viewModel.state.setValue(PayCardTelvaVexViewModel.PayCardState.Redirect((callback as PaymentRedirect).url,
          callback.revoId))
    }
  }
}
