/*
 * Applies one of two fragment actions chosen by kind and always returns Unit. Kind 0 applies
 * window inset padding to the recovery verification screen's app bar and to its root view. Any
 * other kind sends a support click event to the customer care view model. A fragment of the wrong
 * type for its kind throws ClassCastException.
 */
package Ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel

class FragmentActionZero(private val fragment: BaseNavigationFragment, private val kind: Int) :
  Function0<Any> {
  override operator fun invoke(): Any {
    when (kind) {
      0 -> {
        applyWindowInsetPadding(
          (fragment as RecoveryNewPhoneCodeVerificationFragment).binding.signInV2AppBarLayout,
          1
        )
        applyWindowInsetPadding(
          (fragment as RecoveryNewPhoneCodeVerificationFragment).binding.root,
          2
        )
      }

      else -> {
        (fragment as CustomerCareFragment)
          .viewModel
          .onEvent(CustomerCareViewModel.CustomerCareEvent.SupportClick)
      }
    }
    return Unit
  }
}
