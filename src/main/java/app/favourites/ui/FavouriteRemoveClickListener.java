/*
 * Turns a click on a category row into an onTraderCategoryClick callback with that row's category
 * UI model, looking the callback up on the view holder at click time.
 */
package app.favourites.ui;

import android.view.View;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

public final class FavouriteRemoveClickListener implements View.OnClickListener {
    public final FavouritesAdapter.CategoryViewHolder presenterHolder;
    public final TraderListItem.CategoryItem itemHolder;

    public FavouriteRemoveClickListener(FavouritesAdapter.CategoryViewHolder categoryViewHolder, TraderListItem.CategoryItem categoryItem) {
        this.presenterHolder = categoryViewHolder;
        this.itemHolder = categoryItem;
    }

    @Override
    public final void onClick(View view) {
        this.presenterHolder.getCallback().onTraderCategoryClick(this.itemHolder.getTraderCategoryUi());
    }
}
