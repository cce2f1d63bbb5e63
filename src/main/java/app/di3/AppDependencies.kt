/*
 * Contract for the app-wide objects that dependent components read. getIoDispatcher returns the
 * Retrofit instance, which is imported under the alias AppConfig.
 */
package app.di3

import app.dependencies.Dependencies
import retrofit2.Retrofit as AppConfig
import app.loan2.SessionStorage
import app.provider.prefs.SessionCleaner
import app.ui.bridges.DebugDrawerFlavor
import android.content.SharedPreferences

interface AppDependencies : Dependencies {

    fun getAppState(): DebugDrawerFlavor

    fun getIoDispatcher(): AppConfig

    fun getSharedPreferences(): SharedPreferences

    fun getCryptoProvider(): SessionStorage

    fun getSessionManager(): SessionCleaner

    fun getToken(): String
}
