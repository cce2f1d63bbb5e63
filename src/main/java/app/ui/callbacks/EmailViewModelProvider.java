/*
 * Builds a new AddEmailViewModel on each get from the lazily provided change-email repository and
 * a Navigator cast from the profile provider's value.
 */
package app.ui.callbacks;

import app.di.provider.ChangeEmailRepository;
import app.navigation.Navigator;
import inject.LazyProvider;
import inject.Provider2;
import login.di.LoginComponentImpl;
import ru.briverio.login.presentation.emailConfirmation.AddEmailViewModel;

public final class EmailViewModelProvider implements Provider2 {
	public final LazyProvider<ChangeEmailRepository> repositoryProvider;
	public final LoginComponentImpl.ProfileProvider sessionProvider;

	public EmailViewModelProvider(LazyProvider<ChangeEmailRepository> lazyProvider, LoginComponentImpl.ProfileProvider profileProvider) {
		this.repositoryProvider = lazyProvider;
		this.sessionProvider = profileProvider;
	}

	@Override
	public final Object get() {
		// Both providers are read here rather than in the constructor. The cast fails with
		// ClassCastException if the profile provider yields something other than a Navigator.
		return new AddEmailViewModel(this.repositoryProvider.get(), (Navigator) this.sessionProvider.get());
	}
}
