package app.dashboard3;

import xd.c_2;
import xd.f_2;

import app.di.ClientServiceProvider;
import app.di.MixedProvider;
import app.dashboard2.LoanUseCase;
import app.dashboard2.VirtualCardUseCase;
import app.navigation.Navigator;

import core.storage.LocaleManager;

import dashboard2.DashboardComponent;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.dashboard.presentation.QuickActionsViewModel;

public final class DashboardPresenterProvider implements c_2 {
    public final f_2<LoanUseCase> aProvider;
    public final MixedProvider bProvider;
    public final f_2<Navigator> cProvider;
    public final f_2<StringProvider> dProvider;
    public final f_2<LocaleManager> eProvider;

    public DashboardPresenterProvider(
        ClientServiceProvider clientServiceProvider,
        MixedProvider mixedProvider,
        DashboardComponent.RepositoryProvider repositoryProvider,
        DashboardComponent.ResourceProvider resourceProvider,
        DashboardComponent.SessionProvider sessionProvider) {
        // The ClientServiceProvider argument supplies the LoanUseCase, the ResourceProvider the
        // StringProvider, and the SessionProvider the LocaleManager.
        this.aProvider = clientServiceProvider;
        this.bProvider = mixedProvider;
        this.cProvider = repositoryProvider;
        this.dProvider = resourceProvider;
        this.eProvider = sessionProvider;
    }

    /**
     * Returns a new QuickActionsViewModel on every call.
     */
    @Override
    public final Object get() {
        LoanUseCase useCase = aProvider.get();
        // bProvider must yield a VirtualCardUseCase, or the cast throws ClassCastException.
        VirtualCardUseCase cardUseCase = (VirtualCardUseCase) bProvider.get();
        Navigator navigator = cProvider.get();
        StringProvider stringProvider = dProvider.get();
        LocaleManager localeManager = eProvider.get();
        return new QuickActionsViewModel(useCase, cardUseCase, navigator, stringProvider, localeManager);
    }
}
