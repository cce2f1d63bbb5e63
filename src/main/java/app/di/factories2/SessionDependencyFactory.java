/*
 * Creates a new SignInEmailConfirmationViewModel on each get() call from four injected providers:
 * navigator, login repository, analytics tracker and auth method resolver. They are resolved in
 * that order and passed to the constructor in the same order.
 */
package app.di.factories2;

import analytics.AnalyticsTracker;
import app.di.provider.LoginRepository;
import app.login.AuthMethodResolver;
import app.login.AuthMethodResolverProvider;
import app.navigation.Navigator;
import di.LoginGraph.ProfileProvider;
import di.LoginGraph.UserSessionProvider;
import javax.inject.Provider;


public final class SessionDependencyFactory implements Provider {
    public final ProfileProvider sessionProvider;
    public final dagger.internal.Provider<LoginRepository> repositoryProvider;
    public final dagger.internal.Provider<AnalyticsTracker> cacheProvider;
    public final dagger.internal.Provider<AuthMethodResolver> preferencesProvider;

    /**
     * Narrower provider types from the login graph are stored as dagger Providers; the untyped
     * repository provider goes into a field typed for LoginRepository, so it must yield one.
     */
    public SessionDependencyFactory(ProfileProvider sessionProvider, dagger.internal.Provider repositoryProvider, UserSessionProvider cacheProvider, AuthMethodResolverProvider preferencesProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = sessionProvider.get();
        LoginRepository authRepository = repositoryProvider.get();
        AnalyticsTracker tracker = cacheProvider.get();
        AuthMethodResolver tokenStore = preferencesProvider.get();
        return new SignInEmailConfirmationViewModel(navigator, authRepository, tracker, tokenStore);
    }
}
