package ru.briverio.login.presentation.faceId

import analytics.AnalyticsTracker
import analytics.MetricEvent
import android.content.SharedPreferences
import androidx.core.content.edit
import app.login.AuthMethodResolver
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

/**
 * The touch-ID offer: a confirmed fingerprint turns biometric unlock on; either way the sign-in is
 * done and the main screen opens.
 */
class TouchIdViewModel(
    private val navigator: Navigator,
    private val sharedPreferences: SharedPreferences,
    private val authMethodResolver: AuthMethodResolver,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    fun handleEvent(event: TouchIdEvent) {
        if (event == TouchIdEvent.Success) {
            sharedPreferences.edit {
                putBoolean("biometric_switch", true)
                putBoolean("fingerprint", true)
            }
        }
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent("login_success", mapOf("auth_method" to authMethodResolver.getAuthMethod()))
        )
        navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
    }
}
