/*
 * Chosen by kind, sends Close to the card-transfer view model and returns Unit, returns the old
 * transfer fragment's factory, or returns the sign-in hello view model built with the fragment's
 * own factory.
 */
package app.transfer.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signIn.hello.SignInHelloFragment
import ru.briverio.login.presentation.signIn.hello.SignInHelloViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment

class ViewModelProviderTask(val target: BaseNavigationFragment, val kind: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    val owner = target
    when (this.kind) {
      0 ->
        (owner as TransferMoneyCardFragment).transferViewModel
          .onAction(TransferMoneyCardViewModel.Action.Close)

      1 ->
        return (owner as OldTransferMoneyFragment)
          .viewModelFactory

      else -> {
        val fragment = owner as SignInHelloFragment
        // The fragment is the store owner, so calls within its lifetime get the same instance.
        return ViewModelProvider(
                fragment,
                fragment
                  .viewModelFactory,
              )
              .get(SignInHelloViewModel::class.java)
      }
    }
    return Unit
  }
}
