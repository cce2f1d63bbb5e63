/*
 * Builds a new TouchIdViewModel on each get call from the four providers passed to the
 * constructor. Nothing is cached, so every call asks each provider again and yields a fresh view
 * model.
 */
package app.faceid.di;

import android.content.SharedPreferences;

import app.login.AuthMethodResolver;
import app.login.AuthMethodResolverProvider;
import app.navigation.Navigator;

import analytics.AnalyticsTracker;

import di.LoginGraph;

import ru.briverio.login.presentation.faceId.TouchIdViewModel;

import dagger.internal.Provider;

public final class FaceIdPresenterFactory implements dagger.internal.Factory {
    public final Provider<AuthMethodResolver> interactorProvider;
    public final LoginGraph.ProfileProvider profileProvider;
    public final LoginGraph.SharedPreferencesProvider preferencesProvider;
    public final LoginGraph.UserSessionProvider routerProvider;

    public FaceIdPresenterFactory(LoginGraph.ProfileProvider provider, LoginGraph.SharedPreferencesProvider preferencesProvider, AuthMethodResolverProvider interactorProvider, LoginGraph.UserSessionProvider routerProvider) {
        this.profileProvider = provider;
        this.preferencesProvider = preferencesProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the TouchIdViewModel constructor: profile, then preferences,
        // interactor and router.
        return new TouchIdViewModel(this.profileProvider.get(), this.preferencesProvider.get(), this.interactorProvider.get(), this.routerProvider.get());
    }
}
