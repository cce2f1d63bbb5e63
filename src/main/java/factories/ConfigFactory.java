/*
 * Each get() queries all five providers once and passes their values, as Navigator,
 * SharedPreferences, UserSessionConfig, VisitSession and Repository in that order, to a new
 * LoginNavigationViewModel.
 */
package factories;

import android.content.SharedPreferences;

import login.di.LoginComponentImpl;
import app.navigation.Navigator;
import session.UserSessionConfig;
import storage.Repository;
import visit.VisitSession;

/**
 * Factory that assembles a login navigation view model from injected dependencies.
 */
public final class ConfigFactory implements javax.inject.Provider {
    /**
     * Despite its name, this supplies the Navigator argument; its result is cast, so a value of
     * another type throws ClassCastException.
     */
    public final LoginComponentImpl.ProfileProvider tokenProvider;
    public final LoginComponentImpl.SharedPreferencesProvider preferencesProvider;
    public final LoginComponentImpl.UserSessionConfigProvider sessionProvider;
    /**
     * Typed to VisitSession, so its value needs no cast and goes in fourth position.
     */
    public final dagger.internal.Provider<VisitSession> userProvider;
    public final LoginComponentImpl.RepositoryProvider cacheProvider;

    public ConfigFactory(LoginComponentImpl.ProfileProvider tokenProvider, LoginComponentImpl.SharedPreferencesProvider preferencesProvider, LoginComponentImpl.UserSessionConfigProvider sessionProvider, dagger.internal.Provider<VisitSession> userProvider, LoginComponentImpl.RepositoryProvider cacheProvider) {
        this.tokenProvider = tokenProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the LoginNavigationViewModel constructor, and no instance
        // is reused between calls.
        return new LoginNavigationViewModel((Navigator) tokenProvider.get(), (SharedPreferences) preferencesProvider.get(), (UserSessionConfig) sessionProvider.get(), userProvider.get(), (Repository) cacheProvider.get());
    }
}
