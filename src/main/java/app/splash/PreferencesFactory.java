/*
 * Factory that builds a fresh SplashViewModel on every get(). It reads auth storage, the
 * navigator, shared preferences, the deeplink handler and a debug flag from their providers in
 * that order. The five values are handed to the view model's constructor.
 */
package app.splash;

import android.content.SharedPreferences;

import app.navigation.DeeplinkHandler;
import app.navigation.Navigator;

import auth.session.AuthStorage;
import auth.session.AuthStorageProvider;

import dagger.internal.Factory;

import splash.di.SplashModule;

public final class PreferencesFactory implements Factory {
    public final AuthStorageProvider authStorageProvider;
    public final SplashModule.NavigatorProvider navigatorProvider;
    public final SplashModule.PreferencesProvider preferencesProvider;
    public final SplashModule.DeeplinkHandlerProvider deeplinkHandlerProvider;
    public final SplashModule.DebugModeProvider debugModeProvider;

    public PreferencesFactory(AuthStorageProvider authStorageProvider, SplashModule.NavigatorProvider navigatorProvider, SplashModule.PreferencesProvider preferencesProvider, SplashModule.DeeplinkHandlerProvider deeplinkHandlerProvider, SplashModule.DebugModeProvider debugModeProvider) {
        this.authStorageProvider = authStorageProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.debugModeProvider = debugModeProvider;
    }

    @Override
    public final Object get() {
        AuthStorage appStorage = this.authStorageProvider.get();
        Navigator navigator = this.navigatorProvider.get();
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        DeeplinkHandler deeplinkHandler = this.deeplinkHandlerProvider.get();
        // The debug flag is read as a primitive boolean, so the view model receives a value fixed
        // at creation time rather than a provider.
        boolean booleanValue = this.debugModeProvider.get();
        // Argument order must match the SplashViewModel constructor; each get() queries all five
        // providers again.
        return new SplashViewModel(appStorage, navigator, sharedPreferences, deeplinkHandler, booleanValue);
    }
}
