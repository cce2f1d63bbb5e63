/*
 * Chooses the first screen after the splash and reports it twice: as a command to the Navigator
 * and as the value of navigationEvent. onSplashFinished resets the open counter, then either posts
 * syviDorEvent on a first non-debug launch or goes straight to navigateAfterSplash. When
 * syviDorEvent is posted, no navigation happens here, so navigateAfterSplash must be called
 * afterwards, as SplashDismissListener does when a dialog is dismissed.
 */
package app.splash

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.common2.FeatureFlags
import app.navigation.Destination
import app.navigation.DeeplinkHandler
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import auth.session.AuthStorage
import ru.briverio.core.domain.model.Session

class SplashViewModel(
    private val sessionUseCase: AuthStorage,
    private val navigator: Navigator,
    private val sharedPreferences: SharedPreferences,
    private val deepLinkHandler: DeeplinkHandler,
    private val debugMode: Boolean
) : BaseViewModel() {

    /**
     * Posted at most once while the stored flag stays set, and never in debug mode.
     */
    val syviDorEvent = MutableLiveData<Unit>()
    /**
     * LiveData's value setter needs the main thread, so both public methods must be called there.
     */
    val navigationEvent = MutableLiveData<Destination>()

    fun onSplashFinished(deeplink: String) {
        // The counter is reset on every splash finish, before either branch.
        sharedPreferences.edit {
            putInt("OPEN_MAIN_SCREEN_COUNT", 0)
        }
        val isSyviDorShowed = sharedPreferences.getBoolean("syviDor", false)
        if (!debugMode && !isSyviDorShowed) {
            // The flag is written before the event is posted, so later launches skip the event
            // even if navigation never follows.
            sharedPreferences.edit {
                putBoolean("syviDor", true)
            }
            syviDorEvent.value = Unit
        } else {
            navigateAfterSplash(deeplink)
        }
    }

    fun navigateAfterSplash(deeplink: String) {
        // Checked in order: a required update, introduced PIN, then demo token, then a stored
        // session. The first match decides.
        if (FeatureFlags.isEnabled("Force Update") || storedSession()?.updateRequired == true) {
            // The feature flag is checked first, so the session is parsed only when it is off; an
            // unparsable session does not force an update.
            val destination = Destination.UPDATE_ACTIVITY
            navigator.navigate(NavigationCommand.ScreenNavigation(destination))
            navigationEvent.value = destination
        } else if (deepLinkHandler.sharedPreferences.getBoolean("is_pin_introduced", false)) {
            // Only this branch uses the deeplink; the other branches ignore it.
            if (deeplink != "null") {
                deepLinkHandler.handleUrl(deeplink)
            }
            val destination = Destination.MAIN_ACTIVITY
            navigator.navigate(NavigationCommand.ScreenNavigation(destination))
            navigationEvent.value = destination
        } else if (sharedPreferences.getBoolean("demoToken", false)) {
            // A demo token skips every session check.
            val destination = Destination.MAIN_ACTIVITY
            navigator.navigate(NavigationCommand.ScreenNavigation(destination))
            navigationEvent.value = destination
        } else {
            val session = sessionUseCase.sharedPreferences.getString("session", null)
            // A stored session that is missing, unparsable or has no token leads to the login screen
            val needSessionScreen =
                session?.let { runCatching { sessionUseCase.moshi.adapter(Session::class.java).fromJson(session)?.accessToken == null }.getOrDefault(true) } ?: true
            // For example, no stored string, malformed JSON (the exception is caught) or a null
            // accessToken all give true and lead to login.
            if (needSessionScreen) {
                val destination = Destination.LOGIN_ACTIVITY
                navigator.navigate(NavigationCommand.ScreenNavigation(destination))
                navigationEvent.value = destination
            } else {
                val destination = Destination.PIN_CODE_ACTIVITY
                navigator.navigate(NavigationCommand.ScreenNavigation(destination))
                navigationEvent.value = destination
            }
        }
    }

    /** The stored session, when there is one that parses. */
    private fun storedSession(): Session? = sessionUseCase.sharedPreferences.getString("session", null)
        ?.let { runCatching { sessionUseCase.moshi.adapter(Session::class.java).fromJson(it) }.getOrNull() }
}
