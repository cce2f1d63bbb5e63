/*
 * One-argument callback whose action depends on kind; it always returns Unit. Kind 0 ignores its
 * argument and shows an alert whose positive button runs FragmentActionProvider kind 0, which
 * navigates to the login activity. Any other kind clears the phone input error and stores p1,
 * which must be a Boolean, as phonePrefilled. It then updates the confirm button state after the
 * flag is set, so any read of the flag there sees the new value.
 */
package Ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ru.briverio.login.presentation.signIn.SignInFragment

class FragmentCallbackOne(private val fragment: BaseNavigationFragment, private val kind: Int) :
  Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        (fragment as RecoveryNewPhoneCodeVerificationFragment).showAlertDialogFragment(
          message = fragment.getString(2132017554),
          positiveButton = fragment.getString(2132018265),
          onPositiveClickListener = FragmentActionProvider(fragment, 0)
        )
      }

      else -> {
        (fragment as SignInFragment).binding.phoneInput.textInputLayout.error = null
        (fragment as SignInFragment).phonePrefilled = (p1 as Boolean)
        (fragment as SignInFragment).updateConfirmButtonState()
      }
    }
    return Unit
  }
}
