/*
 * Declares what a profile component takes from the app on top of AppDependencies: a device id,
 * shared preferences, session handling, analytics, a data repository, a base URL and an API key.
 */
package app.injection

import android.content.SharedPreferences
import app.forwarding.AppConfig
import app.biometric.BiometricCipher
import app.loan2.DataRepository
import app.loan2.SessionStorage
import app.provider.prefs.SessionCleaner
import app.analytics.AnalyticsTracker
import app.network.JsonConverterFactory
import dependencies.AppDependencies

interface ProfileDependencies : AppDependencies {
    /**
     * Go by the return types, not the names: getNavigator2 supplies a BiometricCipher,
     * getIoDispatcher an AppConfig, getCryptoProvider a SessionStorage, getSettings a
     * JsonConverterFactory.
     */
    fun getNavigator2(): BiometricCipher
    fun getDeviceId(): String
    fun getIoDispatcher(): AppConfig
    fun getSharedPreferences(): SharedPreferences
    fun getCryptoProvider(): SessionStorage
    fun getSettings(): JsonConverterFactory
    fun getTracker2(): AnalyticsTracker
    fun getSessionManager(): SessionCleaner
    fun getRepository(): DataRepository
    fun getBaseUrl(): String
    fun getApiKey(): String
}
