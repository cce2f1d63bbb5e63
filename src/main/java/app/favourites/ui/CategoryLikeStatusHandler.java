/*
 * Ignores its argument, calls the view model's onRepeatRequestClicked, removes the captured
 * category id from pendingIds, logs a debug line and returns Unit.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;

public final class CategoryLikeStatusHandler implements Function1 {
    public final FavouritesViewModel viewModel;
    public final String categoryId;

    public CategoryLikeStatusHandler(FavouritesViewModel viewModel2, String str) {
        viewModel = viewModel2;
        categoryId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        FavouritesViewModel favouritesViewModel = viewModel;
        favouritesViewModel.onRepeatRequestClicked();
        favouritesViewModel.pendingIds.remove(categoryId);
        timber.log.Timber.Forest.d("Category like status update");
        return Unit.INSTANCE;
    }
}
