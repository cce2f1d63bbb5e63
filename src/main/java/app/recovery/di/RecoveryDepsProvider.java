/*
 * Dagger factory that creates a new SmsConfirmationViewModel on each get, using a Navigator and a
 * LoginRepository supplied by its two providers.
 */
package app.recovery.di;

import app.login.LoginRepository;
import app.navigation.Navigator;

import di.LoginGraph;

public final class RecoveryDepsProvider implements dagger.internal.Factory {
    public final LoginGraph.ProfileProvider depsProvider;
    public final dagger.internal.Provider<LoginRepository> stateProvider;

    public RecoveryDepsProvider(LoginGraph.ProfileProvider navigator, dagger.internal.Provider session) {
        this.depsProvider = navigator;
        this.stateProvider = session;
    }

    @Override
    public final Object get() {
        Navigator navigator = this.depsProvider.get();
        LoginRepository repository = this.stateProvider.get();
        // The view model takes the repository first and the navigator second, the reverse of the
        // order in which they are fetched.
        return new SmsConfirmationViewModel(repository, navigator);
    }
}
