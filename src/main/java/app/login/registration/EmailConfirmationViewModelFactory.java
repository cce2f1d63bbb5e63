package app.login.registration;

import app.di.provider.RepositoryImpl;
import app.navigation.Navigator;

import inject.LazyProvider;
import inject.Provider2;

import login.di.LoginComponentImpl;

import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationViewModel;

/**
 * Builds the email confirmation view model. Both providers are read on every get(), so each call
 * gets a new view model.
 */
public final class EmailConfirmationViewModelFactory implements Provider2 {
    public final LoginComponentImpl.ProfileProvider sessionProvider;
    public final LazyProvider<RepositoryImpl> useCaseProvider;

    public EmailConfirmationViewModelFactory(LoginComponentImpl.ProfileProvider profileProvider, LazyProvider repositoryProvider) {
        this.sessionProvider = profileProvider;
        this.useCaseProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new RegistrationEmailConfirmationViewModel((Navigator) this.sessionProvider.get(), (RepositoryImpl) this.useCaseProvider.get());
    }
}
