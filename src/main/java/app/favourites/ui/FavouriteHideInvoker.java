/*
 * Forwards a category row action by calling the holder's callback onTraderCategoryLikeClick with
 * the row's category UI model, the same as FavouriteShowInvoker.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.briverio.profile.favourites.presentation.FavouritesAdapter;
import syrario.TraderListItem;

public final class FavouriteHideInvoker implements Function0 {
    public final FavouritesAdapter.CategoryViewHolder presenterHolder;
    public final TraderListItem.CategoryItem itemHolder;

    public FavouriteHideInvoker(FavouritesAdapter.CategoryViewHolder categoryViewHolder, TraderListItem.CategoryItem categoryItem) {
        this.presenterHolder = categoryViewHolder;
        this.itemHolder = categoryItem;
    }

    @Override
    public final Object invoke() {
        // The callback and the UI model are both read when invoked, not when the invoker is built.
        this.presenterHolder.getCallback().onTraderCategoryLikeClick(this.itemHolder.getTraderCategoryUi());
        return Unit.INSTANCE;
    }
}
