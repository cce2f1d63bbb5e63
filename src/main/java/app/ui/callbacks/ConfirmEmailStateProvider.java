/*
 * Builds a new ConfirmEmailViewModel on each get from three injected providers: the change-email
 * repository, a Navigator cast from the profile provider's value, and an AnalyticsTracker.
 */
package app.ui.callbacks;

import analytics.AnalyticsTracker;
import app.di.provider.ChangeEmailRepository;
import app.navigation.Navigator;
import inject.LazyProvider;
import inject.Provider2;
import login.di.LoginComponentImpl;
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel;

public final class ConfirmEmailStateProvider implements Provider2 {
	public final LazyProvider<ChangeEmailRepository> repositoryProvider;
	/**
	 * Holds the profile provider; get casts its value to Navigator.
	 */
	public final LoginComponentImpl.ProfileProvider sessionProvider;
	/**
	 * Holds the user session provider passed to the constructor; it supplies the AnalyticsTracker.
	 */
	public final LazyProvider<AnalyticsTracker> tokenProvider;

	/**
	 * The parameters come in a different order from the fields and from the view model's
	 * arguments, so check which provider lands in which field before reordering.
	 */
	public ConfirmEmailStateProvider(LoginComponentImpl.UserSessionProvider userSessionProvider, LoginComponentImpl.ProfileProvider profileProvider, LazyProvider<ChangeEmailRepository> lazyProvider) {
		this.repositoryProvider = lazyProvider;
		this.sessionProvider = profileProvider;
		this.tokenProvider = userSessionProvider;
	}

	@Override
	public final Object get() {
		// The cast throws ClassCastException if the profile provider yields something other than a
		// Navigator.
		return new ConfirmEmailViewModel(this.repositoryProvider.get(), (Navigator) this.sessionProvider.get(), this.tokenProvider.get());
	}
}
