/*
 * Declares what the login component needs from its host beyond AppDependencies.
 * LoginBindingFunction fetches an instance by this interface's class from a fragment's dependency
 * container before building LoginComponentImpl.
 */
package login.di

import app.forwarding.PagerScope
import app.profile.check.CountryGate
import profile.storage.ProfileStore
import app.biometric.BiometricCipher
import validation.MultiLanguageValidator
import app.crash.Initializer
import android.content.SharedPreferences
import app.loan2.SessionStorage
import app.provider.prefs.SessionCleaner
import app.debug.DebugDrawerFlavor
import app.tracking.SentryTracker
import dependencies.AppDependencies

interface LoginDependencies : AppDependencies {
    val locationProvider: BiometricCipher

    val remoteConfig: Initializer

    val logger: DebugDrawerFlavor

    val cryptoProvider: SessionStorage

    val router2: SentryTracker

    val analytics: CountryGate

    val sessionManager: SessionCleaner

    val sharedPreferences: SharedPreferences

    val cookieStore: ProfileStore

    val secureStorage: MultiLanguageValidator

    /**
     * Four members share the PagerScope type, so implementations can supply them separately and
     * callers must choose by property.
     */
    val dispatcher: PagerScope

    val networkClient: PagerScope

    val jsonParser: PagerScope

    val appVersion: String

    val baseUrl: String

    val ioDispatcher: PagerScope
}
