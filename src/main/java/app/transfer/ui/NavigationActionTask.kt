/*
 * Runs a no-argument action chosen by kind: sends Back to the card-transfer view model, invokes a
 * wrapped function and drops its result, or deep-links from the error page to the dashboard.
 */
package app.transfer.ui

import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import ru.briverio.qr.presentation.error.ErrorFragment

class NavigationActionTask(val kind: Int, val target: Any) : Function0<Any> {
  override fun invoke(): Any {
    val owner = target
    when (this.kind) {
      0 -> {
        (owner as TransferMoneyCardFragment).transferViewModel
          .onAction(TransferMoneyCardViewModel.Action.Back)
      }

      1 ->
        (owner as Function0<*>).invoke()

      else ->
        (owner as ErrorFragment)
          .navigator
          .navigate(NavigationCommand.DeepLink(DeepLinkTarget.Dashboard2()))
    }
    return Unit
  }
}
