/*
 * Chosen by kind, returns the card-transfer fragment's factory, returns the old transfer success
 * view model scoped to its fragment, or calls navigateToMain on the Europe sign-up view model and
 * returns Unit.
 */
package app.transfer.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneySuccessFragment
import success.WebViewModel as OldTransferMoneySuccessViewModel

class ViewModelFactoryTask(val target: BaseNavigationFragment, val kind: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    val owner = target
    when (this.kind) {
      0 ->
        return (owner as TransferMoneyCardFragment)
          .viewModelFactory

      1 -> {
        val fragment = owner as OldTransferMoneySuccessFragment
        val factory = fragment.viewModelFactory
        // Scoped to the fragment, so calls during its lifetime share one instance.
        return ViewModelProvider(fragment, factory).get(OldTransferMoneySuccessViewModel::class.java)
      }

      else -> {
        val viewModel = (owner as EuropeRegistrationFragment).viewModel
        viewModel.navigateToMain()
      }
    }
    return Unit
  }
}
