/*
 * Performs a setup step picked by kind. Kind 0 gets the PinCodeErrorViewModel scoped to the error
 * fragment, and any other kind prepares the login view model from a saved flag.
 */
package app.login.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment
import ru.briverio.login.presentation.pincode.PinCodeErrorViewModel
import ui.login.LoginViewModel as AppNavigator

class PinCodeSetupAction(private val kind: Int, private val target: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as PinCodeErrorFragment
                return ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(PinCodeErrorViewModel::class.java)
            }
            else -> {
                val nav = target as AppNavigator
                // A missing reg_onboarding reads false, so states are observed by default; only a
                // stored true clears the cache instead.
                if (nav.sharedPreferences.getBoolean("reg_onboarding", false).not()) {
                    nav.observeStates()
                } else nav.clearCache()
                return Unit
            }
        }
    }
}
