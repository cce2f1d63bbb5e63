/*
 * Reacts to a load's lifecycle by wiping or keeping the local session and navigating. onStarted
 * clears the initializer's repositories, caches and static state, strips onboarding and token keys
 * from preferences, resets the biometric and auth flags, then navigates with Close. onFinished
 * only navigates to an activity. onFailed checks whether the stored session is verified: an
 * unverified or missing session gets resetAll and Finish, while a verified one gets the full
 * onStarted cleanup.
 */
package app.provider.prefs

import android.content.SharedPreferences
import app.common2.LoadCallbacks
import app.loan2.SessionStorage
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.session.SessionInitializer
import ru.briverio.core.domain.model.Session

class SessionCleaner(
    private val cleanerDataSource: SessionInitializer,
    private val navigator: Navigator,
) : LoadCallbacks {

    override fun onStarted() {
        val coreAppBridge: SessionInitializer = cleanerDataSource
        coreAppBridge.localCache.clear()
        coreAppBridge.accessTokenRepository.clear()
        coreAppBridge.userRepository.reset()
        coreAppBridge.cacheRepository.reset()
        coreAppBridge.dataStorage.clear()
        SessionInitializer.resetAll()

        val sharedPreferencesCommand: SharedPreferences = coreAppBridge.sharedPreferences
        // Removed keys and reset values go through a single commit(), which writes synchronously,
        // so storage is already clean before navigating. firstAuth becomes true and limit becomes
        // an empty string rather than being removed.
        sharedPreferencesCommand.edit()
            .remove("dashboard")
            .remove("profile")
            .remove("transferMoneyOnboarding")
            .remove("giftOnboarding")
            .remove("lorvarixHomeOnboarding")
            .remove("payPhoneOnboarding")
            .remove("valmeTroOnboarding")
            .remove("virtualCardFirstLaunch")
            .remove("VISIT_TOKEN_KEY")
            .remove("VISITOR_TOKEN_KEY")
            .putBoolean("biometric_switch", false)
            .putBoolean("biometric", false)
            .putBoolean("fingerprint", false)
            .putBoolean("demoToken", false)
            .putBoolean("firstAuth", true)
            .putString("limit", "")
            .commit()

        val closeCommand = NavigationCommand.Close
        navigator.navigate(closeCommand)
    }

    override fun onFinished() {
        val activityNavigationCommand = NavigationCommand.ActivityNavigation()
        navigator.navigate(activityNavigationCommand)
    }

    override fun onFailed() {
        val coreAppBridge: SessionInitializer = cleanerDataSource
        val accessTokenRepository: SessionStorage = coreAppBridge.accessTokenRepository
        val currentSession: Session? = accessTokenRepository.getSession()
        // A missing session counts as unverified, so null leads to the Finish path.
        val isVerifiedCommand: Boolean = currentSession?.isVerified == true

        if (!isVerifiedCommand) {
            SessionInitializer.resetAll()
        }

        if (!isVerifiedCommand) {
            val finishCommand = NavigationCommand.Finish
            navigator.navigate(finishCommand)
            return
        }

        // A verified session still gets the full wipe, including resetAll and the Close
        // navigation, rather than Finish.
        onStarted()
    }
}
