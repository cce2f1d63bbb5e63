/*
 * Runs the e-mail code confirmation step of sign-in. Code checks and resends go to
 * LoginRepository, and every reported error is counted in analytics. A verified code stores EMAIL
 * as the auth method before routing by the returned EmailSignInTarget. Both the back action and
 * the resend action only pop the back stack.
 */
package app.di.factories2

import analytics.MetricEvent
import android.content.SharedPreferences
import androidx.navigation.ActionOnlyNavDirections
import app.login.AuthMethodResolver
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.di.provider.LoginRepository
import ru.briverio.core.entity.ErrorReason
import app.login.EmailSignInTarget
import app.store.Outcome
import Ui.BaseEmailConfirmationPresenter
import core.result.Either
import analytics.AnalyticsTracker
import ru.briverio.login.R

class SignInEmailConfirmationViewModel(
    private val navigator: Navigator,
    private val loginRepository: LoginRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val authMethodRepository: AuthMethodResolver
) : BaseEmailConfirmationPresenter() {
    /**
     * Read only in onCodeVerified, where it goes into the email_confirmed metric; it stays empty
     * until something assigns it.
     */
    var email: String = ""

    /**
     * The first type holds an Outcome with an optional number, and the second an optional next
     * target.
     */
    override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, EmailSignInTarget?> {
        return loginRepository.confirmEmail(code)
    }

    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> {
        return loginRepository.resendEmailCode()
    }

    override fun onBackPressed() {
        navigator.navigate(NavigationCommand.Back)
    }

    /**
     * Resend here only navigates back; it does not call requestSendAgain.
     */
    override fun resendCode() {
        navigator.navigate(NavigationCommand.Back)
    }

    /**
     * Every error is logged as login_failed with auth_method EMAIL. error_code is added only for a
     * non-null numerator; for example, 429 gives {auth_method=EMAIL, error_code=429}.
     */
    override fun showError(smsCodeError: Outcome, numerator: Int?) {
        val params = mutableMapOf<String, Any>("auth_method" to "EMAIL")
        if (numerator != null) params["error_code"] = numerator
        analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("login_failed", params))
        // Only a ServerError opens the error screen; any other outcome leaves the user on this
        // screen.
        when (smsCodeError) {
            is Outcome.ServerError -> navigator.navigate(
                NavigationCommand.To(
                    ActionOnlyNavDirections(R.id.action_to_error_binding))
            )
            else -> {}
        }
    }

    override fun onCodeVerified(target: Any?) {
        analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("email_confirmed", mapOf("email" to email)))
        // Store EMAIL as the sign-in method
        val editor: SharedPreferences.Editor = authMethodRepository.preferences.edit()
        // commit writes synchronously, so the value is stored before the navigation below starts.
        editor.putString("galvenorUuid", "EMAIL")
        editor.commit()
        // A null target, or one that is not an EmailSignInTarget, casts to null and reaches the
        // else branch, so no navigation happens.
        when (target as? EmailSignInTarget) {
            EmailSignInTarget.MainScreen -> {
                // Only this branch records login_success; the other targets navigate without it.
                analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("login_success", mapOf("auth_method" to "EMAIL")))
                navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
            }

            EmailSignInTarget.CreatePinCode ->
                navigator.navigate(NavigationCommand.ScreenNavigation(Destination.PIN_CODE_ACTIVITY))

            EmailSignInTarget.VirtualNumberEmail ->
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362112)))

            else -> {}
        }
    }
}
