/*
 * Fills in the e-mail step of sign-in for BaseEmailRecoveryViewModel. The base class calls
 * sendRecoveryRequest to have LoginRepository request an e-mail code. onNextButtonClicked then
 * moves to the confirmation screen with the entered address. The same Navigator is given to the
 * base class and kept here for that move.
 */
package app.di.factories2

import app.di.provider.LoginRepository
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.registration.NavigationTarget
import core.result.Either
import ru.briverio.core.utils.StringProvider
import Ui.BaseEmailRecoveryViewModel

class SignInEmailViewModel(
    private val navigator4: Navigator,
    private val loginRepository: LoginRepository,
    stringResolver: StringProvider
) : BaseEmailRecoveryViewModel(navigator4, stringResolver) {

    /**
     * Returns the repository's result unchanged for the base class to handle.
     */
    override suspend fun sendRecoveryRequest(email: String): Either<Throwable, NavigationTarget> {
        return loginRepository.requestEmailCode(email)
    }

    override fun onNextButtonClicked(authScreen: NavigationTarget, email: String) {
        // The e-mail reaches the confirmation screen through the action's bundle under the key
        // email.
        navigator4.navigate(
            NavigationCommand.To(SignInEmailToConfirmationAction(email))
        )
    }
}
