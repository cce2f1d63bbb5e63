/*
 * A Dagger factory that builds a new QuickActionsViewModel on each get from five providers, read
 * in the constructor's argument order. Each call asks every provider again, so the view model
 * receives the providers' current results.
 */
package app.dashboard3;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.di.ClientServiceProvider;
import usecases.ShortcutsUseCaseFactory;
import app.dashboard2.LoanUseCase;
import app.dashboard2.VirtualCardUseCase;
import app.navigation.Navigator;

import core.storage.LocaleManager;

import dashboard2.DashboardComponent;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.dashboard.presentation.QuickActionsViewModel;

public final class DashboardPresenterProvider implements Factory {
    public final Provider<LoanUseCase> aProvider;
    /**
     * The ShortcutsUseCaseFactory serves as the VirtualCardUseCase source; its get result is
     * assigned to a VirtualCardUseCase variable without a cast.
     */
    public final ShortcutsUseCaseFactory bProvider;
    public final Provider<Navigator> cProvider;
    /**
     * Here the StringsProvider is read through its Provider get, whereas DashboardPresenterFactory
     * reads the translator from its component field.
     */
    public final Provider<StringProvider> dProvider;
    public final Provider<LocaleManager> eProvider;

    public DashboardPresenterProvider(
        ClientServiceProvider clientServiceProvider,
        ShortcutsUseCaseFactory mixedProvider,
        DashboardComponent.NavigatorProvider repositoryProvider,
        DashboardComponent.StringsProvider resourceProvider,
        DashboardComponent.LocaleManagerProvider sessionProvider) {
        // The ClientServiceProvider argument supplies the LoanUseCase, the StringsProvider the
        // StringProvider, and the LocaleManagerProvider the LocaleManager.
        this.aProvider = clientServiceProvider;
        this.bProvider = mixedProvider;
        this.cProvider = repositoryProvider;
        this.dProvider = resourceProvider;
        this.eProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        LoanUseCase useCase = aProvider.get();
        VirtualCardUseCase cardUseCase = bProvider.get();
        Navigator navigator = cProvider.get();
        StringProvider stringProvider = dProvider.get();
        LocaleManager localeManager = eProvider.get();
        return new QuickActionsViewModel(useCase, cardUseCase, navigator, stringProvider, localeManager);
    }
}
