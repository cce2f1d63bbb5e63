/*
 * A dependency provider that builds a new RecoveryNewPhoneViewModel on each get. It pulls a
 * Navigator, a StringProvider and a LoginRepository from its three providers and passes them in
 * the order repository, navigator, string provider.
 */
package Ui;

import login.di.LoginComponentImpl;
import app.login.LoginRepository;
import app.navigation.Navigator;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneViewModel;
import xd.c_2;
import xd.f_2;

public final class RecoveryViewModelFactory implements c_2 {
    public final LoginComponentImpl.ProfileProvider analyticsProvider;
    public final f_2<LoginRepository> interactorProvider;
    public final f_2<StringProvider> utilsProvider;

    /**
     * The arguments are not stored in field order: the resource provider goes to utilsProvider and
     * the third provider to interactorProvider.
     */
    public RecoveryViewModelFactory(LoginComponentImpl.ProfileProvider profileProvider, LoginComponentImpl.ResourceProvider resourceProvider, f_2 provider) {
        this.analyticsProvider = profileProvider;
        this.utilsProvider = resourceProvider;
        this.interactorProvider = provider;
    }

    @Override
    public final Object get() {
        // The profile provider's result is cast, so it must yield a Navigator or get throws
        // ClassCastException.
        Navigator navigator = (Navigator) this.analyticsProvider.get();
        StringProvider stringProvider = this.utilsProvider.get();
        LoginRepository loginRepository = this.interactorProvider.get();
        return new RecoveryNewPhoneViewModel(loginRepository, navigator, stringProvider);
    }
}
