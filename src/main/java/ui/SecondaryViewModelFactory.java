package Ui;

import login.di.LoginComponentImpl;
import app.login.LoginRepository;
import app.navigation.Navigator;
import ru.briverio.core.utils.StringProvider;
import xd.c_2;
import xd.f_2;

/**
 * Takes the same inputs as RecoveryViewModelFactory but builds a new AuthRecoverViewModel on every
 * get().
 */
public final class SecondaryViewModelFactory implements c_2 {
    public final LoginComponentImpl.ProfileProvider analyticsProvider;
    public final f_2<LoginRepository> interactorProvider;
    public final f_2<StringProvider> utilsProvider;

    public SecondaryViewModelFactory(LoginComponentImpl.ProfileProvider profileProvider, LoginComponentImpl.ResourceProvider resourceProvider, f_2 provider) {
        this.analyticsProvider = profileProvider;
        this.interactorProvider = provider;
        this.utilsProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // analyticsProvider yields the Navigator through a cast. A provider of another type fails
        // only when get() runs, not at construction.
        Navigator navigator = (Navigator) this.analyticsProvider.get();
        LoginRepository loginRepository = this.interactorProvider.get();
        StringProvider stringProvider = this.utilsProvider.get();
        return new AuthRecoverViewModel(loginRepository, navigator, stringProvider);
    }
}
