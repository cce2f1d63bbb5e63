/*
 * Supplier chosen by `kind`. Kind 0 gets the ChangePinCodeNavigationViewModel from a
 * ViewModelProvider scoped to the success fragment, using that fragment's factory. Kind 1 returns
 * the argument from RecoveryEmailConfirmationFragment's args. Any other kind returns the
 * phone-number hint string. The fragment must have the type its kind expects.
 */
package app.changepin

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeNavigationViewModel
import ru.briverio.profile.settings.changepincode.presentation.SuccessChangePinCodeFragment

class ViewModelCreator(val fragment: BaseNavigationFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> run {
                val successFragment = this.fragment as SuccessChangePinCodeFragment
                ViewModelProvider(successFragment, successFragment.viewModelFactory)[ChangePinCodeNavigationViewModel::class.java]
            }

            1 -> (this.fragment as RecoveryEmailConfirmationFragment).args.argument

            else -> run {
                val signInFragment = this.fragment as SignInEmailConfirmationFragment
                signInFragment.getString(R.string.login_phone_number_hint)
            }
        }
    }
}
