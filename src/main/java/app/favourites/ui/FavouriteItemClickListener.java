/*
 * Turns a click on a button row into an onCategoryClick callback carrying the button item's type.
 * The holder's callback is fetched on each click, so it must be set before the row is clicked.
 */
package app.favourites.ui;

import android.view.View;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

public final class FavouriteItemClickListener implements View.OnClickListener {
    public final FavouritesAdapter.ButtonViewHolder presenterHolder;
    public final TraderListItem.ButtonItem itemHolder;

    public FavouriteItemClickListener(FavouritesAdapter.ButtonViewHolder buttonViewHolder, TraderListItem.ButtonItem buttonItem) {
        this.presenterHolder = buttonViewHolder;
        this.itemHolder = buttonItem;
    }

    @Override
    public final void onClick(View view) {
        this.presenterHolder.getCallback().onCategoryClick(this.itemHolder.getType());
    }
}
