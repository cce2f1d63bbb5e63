/*
 * Supplies a new TraderItemsMapper on each get() call, built from a StringProvider and a
 * TraderDomainMapper. FavouritesViewModelFactory casts this result to TraderItemsMapper, and the
 * cast holds because get() constructs one.
 */
package app.favourites.ui;

import app.di.context.TraderDomainMapper;
import app.injection.ProfileComponent.ResourcesProvider;
import ru.briverio.core.utils.StringProvider;
import xd.c_2;
import xd.f_2;

public final class FavouritesStateFactory implements c_2 {

    public final f_2<TraderDomainMapper> categoryProvider;
    public final f_2<StringProvider> utilsProvider;

    public FavouritesStateFactory(ResourcesProvider resourcesProvider, f_2 categoryProvider) {
        this.utilsProvider = resourcesProvider;
        this.categoryProvider = categoryProvider;
    }

    @Override
    public final Object get() {
        StringProvider resource = utilsProvider.get();
        TraderDomainMapper traderDomainMapper = categoryProvider.get();
        return new TraderItemsMapper(resource, traderDomainMapper);
    }
}
