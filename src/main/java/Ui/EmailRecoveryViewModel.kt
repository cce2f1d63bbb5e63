/*
 * Confirms an emailed code for account recovery through the login repository and steers the result
 * into navigation commands. A verified code first logs an email_confirmed metric with the current
 * email, then navigates by the ordinal of the returned target. Server errors navigate to a fixed
 * destination and other errors do nothing. Resending navigates to the login activity, while
 * requestSendAgain calls refreshSession.
 */
package Ui

import analytics.AnalyticsTracker
import analytics.MetricEvent
import androidx.navigation.ActionOnlyNavDirections
import core.result.Either
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.store.Outcome
import app.registration.NavigationTarget
import app.login.LoginRepository
import ru.briverio.core.entity.ErrorReason

class EmailRecoveryViewModel(
    val navigator: Navigator,
    val authRecoverRepository: LoginRepository,
    val analyticsTracker: AnalyticsTracker,
) : BaseEmailConfirmationPresenter() {
    /**
     * Set by callers; until then the metric in onCodeVerified carries an empty email.
     */
    var email: String = ""

    /**
     * The cast is unchecked, so a mismatched result type only fails where its contents are read.
     */
    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> {
        @Suppress("UNCHECKED_CAST")
        return authRecoverRepository.refreshSession() as Either<ErrorReason, Unit>
    }

    override fun onBackPressed() {
        navigator.navigate(NavigationCommand.Back)
    }

    override fun onCodeVerified(userId: Any?) {
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent("email_confirmed", mapOf("email" to email))
        )
        // A verified result that is not a NavigationTarget gets the metric but no navigation.
        if (userId is NavigationTarget) {
            // Destination is picked by the ordinal of the returned navigation target
            when (userId.ordinal) {
                15 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131363945)))

                17 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131363944)))

                19 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362055)))

                else -> Unit
            }
        }
    }

    override fun resendCode() {
        val command: NavigationCommand = NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY)
        navigator.navigate(command)
    }

    /**
     * Only a ServerError navigates; every other outcome, and the ruler value, are ignored.
     */
    override fun showError(smsCodeError: Outcome, ruler: Int?) {
        if (smsCodeError is Outcome.ServerError) {
            navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362054)))
        }
    }

    /**
     * The code is passed unchanged to resetPassword, and its result is returned as the
     * verification result.
     */
    override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Any?> {
        @Suppress("UNCHECKED_CAST")
        return authRecoverRepository.resetPassword(code) as Either<Pair<Outcome, Int?>, Any?>
    }
}
