package app.ui.lambdas;

import app.injection.ProfileComponent;
import app.navigation.Navigator;

import inject.Provider2;

/**
 * Each get() call builds a new ProfileRouter around the Navigator fetched from the profile
 * component's navigator provider, which is held from construction on.
 */
public final class WrappingProvider implements Provider2 {
    public final ProfileComponent.NavigatorProvider navigatorProvider;

    public WrappingProvider(ProfileComponent.NavigatorProvider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) navigatorProvider.get();
        return new ProfileRouter(navigator);
    }
}
