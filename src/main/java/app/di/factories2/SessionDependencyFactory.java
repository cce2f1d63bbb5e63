package app.di.factories2;

import analytics.AnalyticsTracker;
import app.di.provider.LoginRepository;
import app.login.AuthMethodResolver;
import app.login.AuthMethodResolverProvider;
import app.navigation.Navigator;
import login.di.LoginComponentImpl.ProfileProvider;
import login.di.LoginComponentImpl.UserSessionProvider;
import xd.c_2;
import xd.f_2;

/**
 * Builds a new SignInEmailConfirmationViewModel on every get() call. Field names don't match
 * contents: cacheProvider yields the AnalyticsTracker and preferencesProvider the
 * AuthMethodResolver.
 */
public final class SessionDependencyFactory implements c_2 {
    public final ProfileProvider sessionProvider;
    public final f_2<LoginRepository> repositoryProvider;
    public final f_2<AnalyticsTracker> cacheProvider;
    public final f_2<AuthMethodResolver> preferencesProvider;

    public SessionDependencyFactory(ProfileProvider sessionProvider, f_2 repositoryProvider, UserSessionProvider cacheProvider, AuthMethodResolverProvider preferencesProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException unless the profile provider yields a Navigator.
        Navigator navigator = (Navigator) sessionProvider.get();
        LoginRepository authRepository = repositoryProvider.get();
        AnalyticsTracker tracker = cacheProvider.get();
        AuthMethodResolver tokenStore = preferencesProvider.get();
        // Argument order must match the view model constructor: navigator, repository, tracker,
        // resolver.
        return new SignInEmailConfirmationViewModel(navigator, authRepository, tracker, tokenStore);
    }
}
