/*
 * Adapts the base email confirmation presenter to password recovery. Code checks and resend
 * requests go to the login repository, with the results cast to the types the base class expects.
 * Results come back through onCodeVerified and showError, which turn them into navigation commands
 * for the dashboard or the recovery error screen. Back and resend actions also turn into
 * navigation, using fixed action IDs or a screen destination.
 */
package app.recovery.di

import androidx.navigation.ActionOnlyNavDirections
import app.login.LoginRepository
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.registration.NavigationTarget
import app.store.Outcome
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import Ui.BaseEmailConfirmationPresenter

internal class SmsConfirmationViewModel(
    private val authRecoverRepository: LoginRepository,
    private val navigator: Navigator
) : BaseEmailConfirmationPresenter() {
    override fun onBackPressed() = navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362060)))

    @Suppress("UNCHECKED_CAST")
    override suspend fun verifyCode(param: String) = authRecoverRepository.resetPassword(param) as Either<Pair<Outcome, Int?>, Any?>

    @Suppress("UNCHECKED_CAST")
    override suspend fun requestSendAgain() = authRecoverRepository.refreshSession() as Either<ErrorReason, Unit>

    /**
     * Only DASHBOARD navigates; every other target falls through to Unit and nothing happens.
     */
    override fun onCodeVerified(input: Any?) = when (input) {
        NavigationTarget.DASHBOARD -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362062)))
        else -> Unit
    }

    /**
     * Only ServerError navigates, opening the error screen with isRecovery set to true; every
     * other outcome is ignored here.
     */
    override fun showError(smsCodeError: Outcome, time: Int?) {
        when(smsCodeError){
            is Outcome.ServerError -> {
                navigator.navigate(NavigationCommand.To(ActionRecoveryToEmailConfirmationError()))
            }
            else -> {}
        }
    }

    override fun resendCode() = navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
}
