/*
 * Dagger factory that builds a new PassportRecoveryViewModel on each get, pulling a Navigator, a
 * LoginRepository and a LocaleManager from its three providers.
 */
package app.recovery.di;

import app.login.LoginRepository;
import app.navigation.Navigator;

import core.storage.LocaleManager;

import di.LoginGraph;

import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel;

public final class PassportRecoveryPresenterFactory implements dagger.internal.Factory {
    public final LoginGraph.UserSessionConfigProvider argsProvider;
    public final LoginGraph.ProfileProvider depsProvider;
    public final dagger.internal.Provider<LoginRepository> stateProvider;

    /**
     * Parameter names differ from the fields they fill: navigator goes to depsProvider, session to
     * stateProvider and args to argsProvider. session is accepted as a raw Provider, so its
     * element type is not checked here.
     */
    public PassportRecoveryPresenterFactory(LoginGraph.ProfileProvider navigator, dagger.internal.Provider session, LoginGraph.UserSessionConfigProvider args) {
        this.depsProvider = navigator;
        this.stateProvider = session;
        this.argsProvider = args;
    }

    @Override
    public final Object get() {
        Navigator navigator = this.depsProvider.get();
        // A session provider of the wrong type only shows up here, as a ClassCastException when
        // its result is assigned to LoginRepository.
        LoginRepository repository = this.stateProvider.get();
        LocaleManager localeManager = this.argsProvider.get();
        return new PassportRecoveryViewModel(navigator, repository, localeManager);
    }
}
