/*
 * Merges four no-argument callbacks, selected by id, and each branch casts target to the type it
 * needs. Ids 0 and 2 navigate to the login activity, from the recovery screen and the Europe
 * finalization screen respectively. Id 1 applies window-inset margins to the registration success
 * button. Any other id passes the value held by target to x0.k_2 and returns that result.
 */
package app.login.presentation

import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment

// id selects which of the merged callbacks runs.
class ScreenAction(private val id: Int, private val target: Any?) : () -> Any {

    override fun invoke(): Any {
        return when (id) {

            0 -> {
                (target as SimpleRecoveryFragment).viewModel.navigator.navigate(
                    NavigationCommand.ScreenNavigation(
                        Destination.LOGIN_ACTIVITY
                    )
                )
                // Returns Unit so that this branch satisfies the () -> Any return type.
                Unit
            }

            1 -> {
                (target as RegistrationSuccessFragment).binding.registrationSuccessGoToShopsButton
                    .applyWindowInsetMargins(2)
                Unit
            }
            2 -> {
                (target as EuropeFinalizationFragment).viewModel.navigator.navigate(
                    NavigationCommand.ScreenNavigation(
                        Destination.LOGIN_ACTIVITY
                    )
                )
                Unit
            }
            else -> {
                // The unchecked cast only checks that the value is a one-argument function. Its
                // generic parameter types are erased and are not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                x0.k_2((target as W0.u0_2).value as (Any?) -> Any?)
            }
        }
    }
}
