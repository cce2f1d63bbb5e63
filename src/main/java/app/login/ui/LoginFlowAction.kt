/*
 * Runs one of three no-argument actions picked by kind, each casting target to the type that
 * action needs. Only kind 1 returns something other than Unit, so callers cast the result
 * themselves.
 */
package app.login.ui

import androidx.lifecycle.ViewModelProvider
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.recovery.SuccessNavigationViewModel
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment
import ui.login.LoginViewModel as AppNavigator

class LoginFlowAction(private val kind: Int, private val target: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as PinCodeErrorFragment
                // Sends a screen navigation to LOGIN_ACTIVITY through the navigator of the
                // fragment's view model.
                fragment.viewModel.navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
                return Unit
            }
            1 -> {
                val fragment = target as SuccessPassportRecoveryFragment
                // The fragment is the owner, so repeated calls return the same instance while it
                // lives.
                return ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(SuccessNavigationViewModel::class.java)
            }
            else -> {
                val nav = target as AppNavigator
                // Every kind other than 0 and 1 resets the login view model.
                nav.resetState()
                return Unit
            }
        }
    }
}
