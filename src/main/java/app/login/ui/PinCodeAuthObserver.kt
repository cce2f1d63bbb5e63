/*
 * Reacts to each NavigationTarget emitted after a pin login. It tags the analytics user when a
 * session token exists, picks the next screen from the target and two saved flags, and finally
 * marks the pin as introduced. Only DASHBOARD and SIGN_IN_EMAIL_INPUT navigate; any other target
 * gets only the analytics and flag writes.
 */
package app.login.ui

import analytics.MetricEvent
import androidx.core.content.edit
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.Observer
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.registration.NavigationTarget
import ru.briverio.login.presentation.pincode.PinCodeFragment

class PinCodeAuthObserver(
    private val fragment: PinCodeFragment,
    private val fingerprintSkipped: Boolean
) : Observer<NavigationTarget> {

    override fun onChanged(target: NavigationTarget) {
        fragment.accessTokenRepository.getSession()?.accessToken?.let {
            fragment.analyticsTracker.setUserProperties(
                it, mapOf(
                    "isFirstAuth" to fragment.isSessionEmpty.toString()
                )
            )
        }
        val viewModel = fragment.viewModel
        val navigator = viewModel.navigator
        val sharedPreferences = viewModel.sharedPreferences
        when {
            target == NavigationTarget.DASHBOARD -> {
                val isFirstLaunch = sharedPreferences.getBoolean("firstAuth", true)
                val isFingerprintAuth = sharedPreferences.getBoolean("fingerprint", false)
                // Example: a missing firstAuth reads true and a missing fingerprint reads false,
                // so a first login that did not skip fingerprint takes the action. Both branches
                // then store firstAuth false, so the next login records login_success and opens
                // MAIN_ACTIVITY.
                if (isFirstLaunch && !isFingerprintAuth && !fingerprintSkipped) {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131363798)))
                    sharedPreferences.edit { putBoolean("firstAuth", false) }
                } else {
                    viewModel.analyticsTracker.trackMetric(
                        MetricEvent.MetricMapEvent(
                            "login_success",
                            mapOf("auth_method" to viewModel.authMethodResolver.getAuthMethod())
                        )
                    )
                    sharedPreferences.edit { putBoolean("firstAuth", false) }
                    navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                }
            }
            target == NavigationTarget.SIGN_IN_EMAIL_INPUT -> {
                navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131363796)))
            }

        }
        // This runs on every change, whatever the target was.
        fragment.deepLinkHandler.sharedPreferences.edit { putBoolean("is_pin_introduced", true) }
    }
}
