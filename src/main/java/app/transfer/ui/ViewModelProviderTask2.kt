/*
 * Chosen by kind, sends Retry to the card-transfer view model, or returns the PIN-for-biometric or
 * Europe sign-up view model. Each view model is scoped to its fragment and created with that
 * fragment's factory. Only kind 0 returns Unit, and the owner's type must match the kind or the
 * cast throws.
 */
package app.transfer.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricFragment
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricViewModel
import ru.briverio.core.common.BaseNavigationFragment

class ViewModelProviderTask2(val target: BaseNavigationFragment, val kind: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    val owner = target
    when (this.kind) {
      0 -> {
        (owner as TransferMoneyCardFragment).transferViewModel
          .onAction(TransferMoneyCardViewModel.Action.Retry)
      }

      1 -> {
        val fragment = owner as PinCodeForBiometricFragment
        // Scoping to the fragment means repeated calls return one shared instance while the
        // fragment lives.
        return ViewModelProvider(
                fragment,
                fragment
                  .viewModelFactory,
              )
              .get(
                PinCodeForBiometricViewModel::class.java
              )
      }

      else -> {
        val fragment = owner as EuropeRegistrationFragment
        return ViewModelProvider(
                fragment,
                fragment
                  .viewModelFactory,
              )
              .get(
                EuropeRegistrationViewModel::class.java
              )
      }
    }
    return Unit
  }
}
