/*
 * Forwards a trader row action by calling the view holder's callback onTraderClick with the row's
 * trader UI model and returning Unit, the same as FavouriteResetInvoker.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

public final class FavouriteClearInvoker implements Function0 {
    public final FavouritesAdapter.TraderViewHolder presenterHolder;
    public final TraderListItem.TraderItem itemHolder;

    public FavouriteClearInvoker(FavouritesAdapter.TraderViewHolder traderViewHolder, TraderListItem.TraderItem traderItem) {
        this.presenterHolder = traderViewHolder;
        this.itemHolder = traderItem;
    }

    @Override
    public final Object invoke() {
        // The callback is read from the view holder at invoke time, so a callback set after
        // construction is the one used.
        this.presenterHolder.getCallback().onTraderClick(this.itemHolder.getTraderUi());
        return Unit.INSTANCE;
    }
}
