/*
 * A Dagger factory that creates a fresh AuthRecoverViewModel on every get. It takes a Navigator
 * from the profile provider and a LoginRepository and a StringProvider from the other two
 * providers.
 */
package Ui;

import di.LoginGraph;
import app.login.LoginRepository;
import app.navigation.Navigator;
import ru.briverio.core.utils.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecondaryViewModelFactory implements Factory {
    public final LoginGraph.ProfileProvider analyticsProvider;
    public final Provider<LoginRepository> interactorProvider;
    public final Provider<StringProvider> utilsProvider;

    /**
     * The raw Provider is stored as interactorProvider and must yield a LoginRepository. The
     * resource provider becomes utilsProvider.
     */
    public SecondaryViewModelFactory(LoginGraph.ProfileProvider profileProvider, LoginGraph.ResourceProvider resourceProvider, Provider provider) {
        this.analyticsProvider = profileProvider;
        this.interactorProvider = provider;
        this.utilsProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = this.analyticsProvider.get();
        LoginRepository loginRepository = this.interactorProvider.get();
        StringProvider stringProvider = this.utilsProvider.get();
        return new AuthRecoverViewModel(loginRepository, navigator, stringProvider);
    }
}
