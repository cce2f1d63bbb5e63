/*
 * Dagger factory that returns a new RegistrationNavigationViewModel built from the login graph's
 * profile provider, read on each get call.
 */
package app.login.registration;

import app.navigation.Navigator;

import dagger.internal.Factory;

import di.LoginGraph;

public final class PermissionErrorViewModelFactory implements Factory {
    public final LoginGraph.ProfileProvider sessionProvider;

    public PermissionErrorViewModelFactory(LoginGraph.ProfileProvider profileProvider) {
        this.sessionProvider = profileProvider;
    }

    @Override
    public final Object get() {
        return new RegistrationNavigationViewModel(this.sessionProvider.get());
    }
}
