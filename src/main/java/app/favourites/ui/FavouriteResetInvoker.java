/*
 * Calls the trader view holder's callback onTraderClick with the row's trader UI model and returns
 * Unit, the same action as FavouriteClearInvoker.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

public final class FavouriteResetInvoker implements Function0 {
    public final FavouritesAdapter.TraderViewHolder presenterHolder;
    public final TraderListItem.TraderItem itemHolder;

    public FavouriteResetInvoker(FavouritesAdapter.TraderViewHolder traderViewHolder, TraderListItem.TraderItem traderItem) {
        this.presenterHolder = traderViewHolder;
        this.itemHolder = traderItem;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched on each invocation, so replacing it on the holder takes effect
        // without rebuilding this invoker.
        this.presenterHolder.getCallback().onTraderClick(this.itemHolder.getTraderUi());
        return Unit.INSTANCE;
    }
}
