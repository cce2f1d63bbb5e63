/*
 * Runs one of two fixed UI actions against the fragment in target, chosen by the kind number given
 * at construction. Kind 0 pads the new-phone app bar, and any other kind sends the login-screen
 * navigation command. RecoveryFragmentCallback passes kind 1 as a dialog action.
 */
package Ui

import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment
import app.login.presentation.SimpleRecoveryViewModel

/**
 * The target must match the kind: kind 0 needs a RecoveryNewPhoneFragment, and any other kind
 * needs a SimpleRecoveryCreatePinCodeFragment whose view model value is a SimpleRecoveryViewModel,
 * or the casts throw.
 */
class ActionCallback(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Every kind other than 0 falls into the else branch, so a mismatched kind fails on the
        // cast instead of doing nothing.
        when (kind) {
            0 -> {
                // insets of the RecoveryNewPhoneFragment app bar; 1 is the status bar inset type
                val fragment = target as RecoveryNewPhoneFragment
                fragment.binding.signInChangeAppBarLayout.applyWindowInsetPadding(1)
            }
            else -> {
                // dialog action of SimpleRecoveryCreatePinCodeFragment: goes to the login screen
                val fragment = target as SimpleRecoveryCreatePinCodeFragment
                (fragment.viewModel.value as SimpleRecoveryViewModel).navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
            }
        }
    }
}
