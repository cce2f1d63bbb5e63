/*
 * Builds an AdvanceDetailsViewModel on demand from six injected providers. The constructor only
 * stores them, so nothing is resolved while the factory is being built. Each get() call pulls one
 * fresh value from every provider and passes them in a fixed order to the view model constructor,
 * so every call yields a new view model. The argument order follows the view model constructor,
 * not the field names: settingsStore supplies the StringResources and historyStore the
 * LocalizedContext.
 */
package app.advance;

import melsano.AdvanceDependencies;
import melsano.AdvanceDependenciesProvider;
import app.injection.ProfileComponent;
import app.navigation.Navigator;
import core.storage.LocaleManager;
import di.factory.LocalizedContext;
import di.factory.StringResources;
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsViewModel;

public final class AdvanceDetailsViewModelFactory implements xd.c_2 {
    public final xd.f_2<AdvanceDependencies> interactor;
    public final ProfileComponent.SettingsProvider currencyProvider;
    public final xd.f_2<LocalizedContext> historyStore;
    public final xd.f_2<StringResources> settingsStore;
    public final ProfileComponent.UserIdProvider titleProvider;
    public final xd.f_2<LocaleManager> sessionProvider;

    public AdvanceDetailsViewModelFactory(AdvanceDependenciesProvider interactor, xd.f_2 settingsStore, xd.f_2 historyStore, ProfileComponent.SettingsProvider currencyProvider, ProfileComponent.LocaleManagerProvider sessionProvider, ProfileComponent.UserIdProvider titleProvider) {
        this.interactor = interactor;
        this.settingsStore = settingsStore;
        this.historyStore = historyStore;
        this.currencyProvider = currencyProvider;
        this.sessionProvider = sessionProvider;
        this.titleProvider = titleProvider;
    }

    @Override
    public final Object get() {
        AdvanceDependencies advanceDependencies = interactor.get();
        StringResources stringResources = settingsStore.get();
        LocalizedContext localizedContext = historyStore.get();
        // currencyProvider and titleProvider are untyped, so their values are cast here and on the
        // title line. A provider that returns another type throws ClassCastException during get(),
        // not when the factory is created.
        Navigator navigator = (Navigator) currencyProvider.get();
        LocaleManager localeManager = sessionProvider.get();
        String title = (String) titleProvider.get();
        return new AdvanceDetailsViewModel(advanceDependencies, stringResources, localizedContext, navigator, localeManager, title);
    }
}
