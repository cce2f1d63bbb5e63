package app.recovery.di

import androidx.navigation.ActionOnlyNavDirections
import app.login.LoginRepository
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.presentation.ResendCodeCoroutine
import app.registration.NavigationTarget
import app.store.Outcome
import Ui.BaseEmailConfirmationPresenter

internal class SmsConfirmationViewModel(
    private val authRecoverRepository: LoginRepository,
    private val navigator: Navigator
) : BaseEmailConfirmationPresenter() {
    override fun onBackPressed() = navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362060)))

    override suspend fun confirmCode(param: String) = authRecoverRepository.resetPassword(param)

    override fun requestCode(request: ResendCodeCoroutine) = authRecoverRepository.refreshSession(request)

    /**
     * Only DASHBOARD navigates. A null or any other target does nothing.
     */
    override fun onCodeConfirmed(input: NavigationTarget?) = when (input) {
        NavigationTarget.DASHBOARD -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362062)))
        else -> Unit
    }

    /**
     * Only a server error opens the confirmation error screen. Other outcomes and time are ignored
     * here.
     */
    override fun onCodeError(smsCodeError: Outcome, time: Int?) {
        when(smsCodeError){
            is Outcome.ServerError -> {
                navigator.navigate(NavigationCommand.To(ActionRecoveryToEmailConfirmationError()))
            }
            else -> {}
        }
    }

    /**
     * Resending moves to the login activity instead of calling requestCode.
     */
    override fun resendCode() = navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
}
