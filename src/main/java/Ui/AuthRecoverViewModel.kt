/*
 * Recovery view model that asks the login repository for the next auth step for an email and then
 * routes the user by that step. The base class calls sendRecoveryRequest and, on success, passes
 * the returned target to onNextButtonClicked, which hands it straight to navigateByAuthScreen.
 */
package Ui

import androidx.navigation.ActionOnlyNavDirections
import app.login.LoginRepository
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.registration.NavigationTarget
import core.result.Either
import ru.briverio.core.utils.StringProvider

class AuthRecoverViewModel(
    val authRecoverRepository: LoginRepository,
    navigator: Navigator,
    stringResolver: StringProvider
) : BaseEmailRecoveryViewModel(navigator, stringResolver) {

    override fun onNextButtonClicked(authScreen: NavigationTarget, email: String) {
        navigateByAuthScreen(authScreen, email)
    }

    /**
     * A Left result is handled by the base class, which puts the form back into its content state.
     */
    override suspend fun sendRecoveryRequest(email: String): Either<Throwable, NavigationTarget> =
        authRecoverRepository.loadCredentials(email)

    fun navigateByAuthScreen(authScreen: NavigationTarget, email: String?) {
        // Branches on the auth screen's position in its enum
        when (authScreen.ordinal) {
            // Ordinals 15, 17 and 19 each go to a fixed destination and do not use the email.
            15 -> navigator.navigate(
                NavigationCommand.To(
                    ActionOnlyNavDirections(2131364275),
                )
            )

            17 -> navigator.navigate(
                NavigationCommand.To(
                    ActionOnlyNavDirections(2131364272),
                )
            )

            // A null or blank email skips navigation, so the user stays on the form; every ordinal
            // not listed follows this same rule.
            18 -> if (email != null && !email.isBlank()) {
                navigator.navigate(
                    NavigationCommand.To(
                        SignInNoAccessToConfirmEmailAction(email),
                    )
                )
            }

            19 -> navigator.navigate(
                NavigationCommand.To(
                    ActionOnlyNavDirections(2131364273),
                )
            )

            else -> if (email != null && !email.isBlank()) {
                navigator.navigate(
                    NavigationCommand.To(
                        SignInNoAccessToConfirmEmailAction(email),
                    )
                )
            }
        }
    }
}
