package app.favourites.ui;

import Kd.x_2;
import Yd.a_2;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

/**
 * On invoke, reports a like click for this category item's traderCategoryUi to the holder's
 * callback, then returns x_2.a.
 */
public final class FavouriteShowInvoker implements a_2 {
    public final FavouritesAdapter.CategoryViewHolder presenterHolder;
    public final TraderListItem.CategoryItem itemHolder;

    public FavouriteShowInvoker(FavouritesAdapter.CategoryViewHolder categoryViewHolder, TraderListItem.CategoryItem categoryItem) {
        this.presenterHolder = categoryViewHolder;
        this.itemHolder = categoryItem;
    }

    @Override
    public final Object invoke() {
        FavouritesAdapter.CategoryViewHolder categoryViewHolder = this.presenterHolder;
        categoryViewHolder.callback.onTraderCategoryLikeClick(this.itemHolder.traderCategoryUi);
        return x_2.a;
    }
}
