package app.login.registration;

import app.navigation.Navigator;

import inject.Provider2;

import login.di.LoginComponentImpl;

/**
 * Builds the view model for the permission error screen. Despite its name, the stored provider
 * supplies the Navigator.
 */
public final class PermissionErrorViewModelFactory implements Provider2 {
    public final LoginComponentImpl.ProfileProvider sessionProvider;

    public PermissionErrorViewModelFactory(LoginComponentImpl.ProfileProvider profileProvider) {
        this.sessionProvider = profileProvider;
    }

    @Override
    public final Object get() {
        return new RegistrationNavigationViewModel((Navigator) this.sessionProvider.get());
    }
}
