package Ui;

import di.LoginGraph;
import app.login.LoginRepository;
import app.navigation.Navigator;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RecoveryNewPhoneViewModel on every get() from the navigator, string and repository
 * providers.
 */
public final class RecoveryViewModelFactory implements Factory {
    public final LoginGraph.ProfileProvider analyticsProvider;
    public final Provider<LoginRepository> interactorProvider;
    public final Provider<StringProvider> utilsProvider;

    /**
     * The ProfileProvider stored as analyticsProvider supplies the Navigator (cast on use). The
     * ResourceProvider supplies the StringProvider.
     */
    public RecoveryViewModelFactory(LoginGraph.ProfileProvider profileProvider, LoginGraph.ResourceProvider resourceProvider, Provider provider) {
        this.analyticsProvider = profileProvider;
        this.utilsProvider = resourceProvider;
        this.interactorProvider = provider;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) this.analyticsProvider.get();
        StringProvider stringProvider = this.utilsProvider.get();
        LoginRepository loginRepository = this.interactorProvider.get();
        return new RecoveryNewPhoneViewModel(loginRepository, navigator, stringProvider);
    }
}
