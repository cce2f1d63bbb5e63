/*
 * Dagger factory that creates a RegistrationEmailConfirmationViewModel from the profile provider's
 * value and the repository provider's value, calling both providers on each get.
 */
package app.login.registration;

import app.di.provider.RepositoryImpl;
import app.navigation.Navigator;

import dagger.internal.Provider;
import dagger.internal.Factory;

import di.LoginGraph;

import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationViewModel;

public final class EmailConfirmationViewModelFactory implements Factory {
    public final LoginGraph.ProfileProvider sessionProvider;
    public final Provider<RepositoryImpl> useCaseProvider;

    public EmailConfirmationViewModelFactory(LoginGraph.ProfileProvider profileProvider, Provider repositoryProvider) {
        this.sessionProvider = profileProvider;
        this.useCaseProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Order matters: the profile provider's value goes first and the repository second,
        // matching the view model constructor.
        return new RegistrationEmailConfirmationViewModel(this.sessionProvider.get(), this.useCaseProvider.get());
    }
}
