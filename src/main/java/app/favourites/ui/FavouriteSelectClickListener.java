/*
 * Turns a click on a trader row into an onTraderLikeClick callback with the row's trader UI model.
 * The trader invokers send onTraderClick instead, so this listener is the only one here that
 * targets the like action.
 */
package app.favourites.ui;

import android.view.View;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

public final class FavouriteSelectClickListener implements View.OnClickListener {
    public final FavouritesAdapter.TraderViewHolder presenterHolder;
    public final TraderListItem.TraderItem itemHolder;

    public FavouriteSelectClickListener(FavouritesAdapter.TraderViewHolder traderViewHolder, TraderListItem.TraderItem traderItem) {
        presenterHolder = traderViewHolder;
        itemHolder = traderItem;
    }

    @Override
    public final void onClick(View view) {
        presenterHolder.getCallback().onTraderLikeClick(itemHolder.getTraderUi());
    }
}
