/*
 * Calls onTraderCategoryLikeClick on the category view holder's callback with the row's category
 * UI model and returns Unit, matching FavouriteHideInvoker.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

public final class FavouriteShowInvoker implements Function0 {
    public final FavouritesAdapter.CategoryViewHolder presenterHolder;
    public final TraderListItem.CategoryItem itemHolder;

    public FavouriteShowInvoker(FavouritesAdapter.CategoryViewHolder categoryViewHolder, TraderListItem.CategoryItem categoryItem) {
        this.presenterHolder = categoryViewHolder;
        this.itemHolder = categoryItem;
    }

    @Override
    public final Object invoke() {
        // Both the callback and the UI model are read at invoke time.
        this.presenterHolder.getCallback().onTraderCategoryLikeClick(this.itemHolder.getTraderCategoryUi());
        return Unit.INSTANCE;
    }
}
