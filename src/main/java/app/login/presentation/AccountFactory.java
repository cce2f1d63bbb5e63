/*
 * Builds a RecoveryViewModel on each get() call from two injected providers: the profile provider
 * supplies the Navigator and the repository provider supplies the LoginRepository.
 */
package app.login.presentation;

import androidx.annotation.NonNull;

import app.login.LoginRepository;
import app.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.LoginGraph;

public final class AccountFactory implements Factory<RecoveryViewModel> {
    @NonNull
    public final LoginGraph.ProfileProvider provider;

    @NonNull
    public final Provider<LoginRepository> infoProvider;

    public AccountFactory(
            @NonNull LoginGraph.ProfileProvider provider,
            @NonNull Provider<LoginRepository> infoProvider
    ) {
        this.provider = provider;
        this.infoProvider = infoProvider;
    }

    @Override
    @NonNull
    public final RecoveryViewModel get() {
        Navigator navigator = provider.get();
        LoginRepository repository = infoProvider.get();
        // The constructor takes the repository first and the navigator second, the reverse of the
        // order in which they are fetched above.
        return new RecoveryViewModel(
                repository,
                navigator
        );
    }
}
