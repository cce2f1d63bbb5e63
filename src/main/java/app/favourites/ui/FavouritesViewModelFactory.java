/*
 * Builds a FavouritesViewModel on each get() call from a repository holder, a user profile store,
 * a trader item mapper, a navigator and strings. The mapper comes from FavouritesStateFactory, so
 * each view model gets its own new mapper rather than a shared one.
 */
package app.favourites.ui;

import app.injection.ProfileComponent.CurrencyFormatterProvider;
import app.injection.ProfileComponent.ResourcesProvider;
import app.injection.ProfileComponent.SettingsProvider;
import app.loan2.UserProfileStore;
import app.navigation.Navigator;
import app.provider.context.FavouritesRepositoryHolder;
import app.provider.context.ServiceProvider;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;
import xd.c_2;
import xd.f_2;

public final class FavouritesViewModelFactory implements c_2 {
    public final f_2<FavouritesRepositoryHolder> repositoryProvider;
    public final SettingsProvider sessionProvider;
    public final f_2<StringProvider> utilsProvider;
    public final f_2<UserProfileStore> traderProvider;
    public final FavouritesStateFactory statesFactory;

    /**
     * Parameter names do not match the fields: the service provider feeds repositoryProvider, and
     * the currency formatter provider feeds traderProvider, which must yield a UserProfileStore.
     */
    public FavouritesViewModelFactory(ServiceProvider serviceProvider, CurrencyFormatterProvider currencyFormatterProvider, FavouritesStateFactory favouritesStateFactory, SettingsProvider settingsProvider, ResourcesProvider resourcesProvider) {
        this.repositoryProvider = serviceProvider;
        this.traderProvider = currencyFormatterProvider;
        this.statesFactory = favouritesStateFactory;
        this.sessionProvider = settingsProvider;
        this.utilsProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        FavouritesRepositoryHolder dependencyContainer = repositoryProvider.get();
        UserProfileStore traderManager = traderProvider.get();
        TraderItemsMapper itemMapper = (TraderItemsMapper) statesFactory.get();
        // SettingsProvider is untyped, so its result is cast to Navigator and throws
        // ClassCastException if it yields anything else.
        Navigator navigator = (Navigator) sessionProvider.get();
        StringProvider resource = utilsProvider.get();
        return new FavouritesViewModel(dependencyContainer, traderManager, itemMapper, navigator, resource);
    }
}
