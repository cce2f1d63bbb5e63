package splash.di

import app.splash.PreferencesFactory
import app.splash.SplashViewModel
import app.ui.bridges.AppViewModelFactory
import auth.session.AuthStorageProvider
import ru.briverio.splashScreen.presentation.SplashActivity

/**
 * The splash component: fills SplashActivity with the tracker and a factory of SplashViewModel.
 */
class SplashInjectorImpl(private val dependencies: SplashDependencies) : SplashInjector {
    private val preferencesProvider = SplashModule.PreferencesProvider(dependencies)

    private val splashViewModelFactory = PreferencesFactory(
        AuthStorageProvider({ dependencies.cryptoProvider }, preferencesProvider, { dependencies.settings }),
        SplashModule.NavigatorProvider(dependencies),
        preferencesProvider,
        SplashModule.DeeplinkHandlerProvider(dependencies),
        SplashModule.DebugModeProvider(dependencies)
    )

    override fun inject(activity: SplashActivity) {
        activity.dependency = dependencies.getImageLoader()
        @Suppress("UNCHECKED_CAST")
        activity.viewModelFactory = AppViewModelFactory(
            mapOf(SplashViewModel::class.java to splashViewModelFactory as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        )
    }
}
