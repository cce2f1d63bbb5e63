/*
 * Declares what implementations must supply on top of AppDependencies: shared preferences, session
 * storage, a Moshi instance and a debug flag.
 */
package splash.di

import android.content.SharedPreferences
import app.loan2.SessionStorage
import dependencies.AppDependencies
import com.squareup.moshi.Moshi

interface SplashDependencies: AppDependencies {
    val sharedPreferences: SharedPreferences
    val cryptoProvider: SessionStorage
    val settings: Moshi
    val isDebugBuild: Boolean
}
