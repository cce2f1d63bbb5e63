/*
 * A Dagger factory that builds a new DashboardViewModel on each get, pulling six dependencies in
 * the order the view model's constructor takes them. Nothing is cached in this class, so each call
 * yields a fresh view model built from whatever the providers return at that moment.
 */
package app.dashboard3;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.di.NetworkServiceProvider;
import app.dashboard2.DashboardUseCase;
import app.navigation.DeeplinkHandler;
import app.navigation.Navigator;

import dashboard2.DashboardComponent;
import dashboard3.DashboardMapper;

import ru.briverio.core.utils.MultiLanguageStringProvider;
import ru.briverio.dashboard.presentation.DashboardViewModel;

public final class DashboardPresenterFactory implements Factory {

    /**
     * Supplies the DashboardMapper, the view model's first argument.
     */
    public final Provider<DashboardMapper> viewModelProvider;
    /**
     * Declared as NetworkServiceProvider; get casts its result to DashboardUseCase, so a provider
     * returning any other type fails there with ClassCastException.
     */
    public final NetworkServiceProvider stateProvider;
    public final Provider<Navigator> repositoryProvider;
    public final DashboardComponent.StringsProvider analyticsProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final DashboardComponent.DeeplinkHandlerProvider resourceProvider;

    public DashboardPresenterFactory(
        Provider<DashboardMapper> provider0,
        NetworkServiceProvider provider1,
        DashboardComponent.NavigatorProvider provider2,
        DashboardComponent.StringsProvider provider3,
        DashboardComponent.PreferencesProvider provider4,
        DashboardComponent.DeeplinkHandlerProvider provider5) {
        this.viewModelProvider = provider0;
        this.stateProvider = provider1;
        this.repositoryProvider = provider2;
        // The fields don't match their sources: analyticsProvider holds the StringsProvider
        // argument and resourceProvider holds the DeeplinkHandlerProvider one.
        this.analyticsProvider = provider3;
        this.preferencesProvider = provider4;
        this.resourceProvider = provider5;
    }

    @Override
    public final Object get() {
        DashboardMapper mapper = viewModelProvider.get();
        DashboardUseCase useCase = (DashboardUseCase) stateProvider.get();
        Navigator navigator = repositoryProvider.get();
        // Unlike the other dependencies, the string source is not fetched through a Provider get
        // call; the translator is read from the StringsProvider's component field on each call.
        MultiLanguageStringProvider stringProvider = analyticsProvider.component.getTranslator();
        SharedPreferences prefs = preferencesProvider.get();
        // The DeeplinkHandler comes from the DeeplinkHandlerProvider argument.
        DeeplinkHandler handler = (DeeplinkHandler) resourceProvider.get();
        return new DashboardViewModel(mapper, useCase, navigator, stringProvider, prefs, handler);
    }
}
