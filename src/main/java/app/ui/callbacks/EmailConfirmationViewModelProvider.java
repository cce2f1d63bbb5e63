/*
 * Builds a new ValidateEmailViewModel on each get from three providers: the change-email
 * repository, a String taken from the host provider, and a Navigator taken from the profile
 * provider.
 */
package app.ui.callbacks;

import app.di.provider.ChangeEmailRepository;
import app.navigation.Navigator;
import inject.LazyProvider;
import inject.Provider2;
import login.di.LoginComponentImpl;
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel;

public final class EmailConfirmationViewModelProvider implements Provider2 {
	public final LazyProvider<ChangeEmailRepository> repositoryProvider;
	/**
	 * Holds the host provider; get casts its value to String.
	 */
	public final LoginComponentImpl.HostProvider emailProvider;
	public final LoginComponentImpl.ProfileProvider sessionProvider;

	public EmailConfirmationViewModelProvider(LazyProvider<ChangeEmailRepository> lazyProvider, LoginComponentImpl.HostProvider hostProvider, LoginComponentImpl.ProfileProvider profileProvider) {
		this.repositoryProvider = lazyProvider;
		this.emailProvider = hostProvider;
		this.sessionProvider = profileProvider;
	}

	@Override
	public final Object get() {
		// All three providers are read here, on each call. Either cast throws ClassCastException
		// if its provider yields another type.
		return new ValidateEmailViewModel(this.repositoryProvider.get(), (String) this.emailProvider.get(), (Navigator) this.sessionProvider.get());
	}
}
