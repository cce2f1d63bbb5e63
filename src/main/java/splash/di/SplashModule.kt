package splash.di

import android.content.SharedPreferences
import app.navigation.DeeplinkHandler
import app.navigation.Navigator
import javax.inject.Provider

/**
 * Providers of the splash view model's inputs, each read from the splash dependencies.
 */
class SplashModule {
    class NavigatorProvider(private val dependencies: SplashDependencies) : Provider<Navigator> {
        override fun get(): Navigator = dependencies.getNavigator()
    }

    class PreferencesProvider(private val dependencies: SplashDependencies) : Provider<SharedPreferences> {
        override fun get(): SharedPreferences = dependencies.sharedPreferences
    }

    class DeeplinkHandlerProvider(private val dependencies: SplashDependencies) : Provider<DeeplinkHandler> {
        override fun get(): DeeplinkHandler = dependencies.getMessaging()
    }

    class DebugModeProvider(private val dependencies: SplashDependencies) : Provider<Boolean> {
        override fun get(): Boolean = dependencies.isDebugBuild
    }
}
