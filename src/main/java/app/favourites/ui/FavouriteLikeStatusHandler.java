/*
 * Handles an ErrorOutcome for a captured category id by showing either an empty-state event or the
 * error title, then drops the id from the view model's pending set.
 */
package app.favourites.ui;

import kotlin.jvm.functions.Function1;
import app.store.ErrorOutcome;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;

public final class FavouriteLikeStatusHandler implements Function1 {
    public final FavouritesViewModel viewModel;
    public final String categoryId;

    public FavouriteLikeStatusHandler(FavouritesViewModel viewModel2, String str) {
        this.viewModel = viewModel2;
        this.categoryId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorOutcome errorCase = (ErrorOutcome) obj;
        // Only RevoErrorFailure triggers ShowEmptyMessage; every other ErrorOutcome posts its
        // title to messages.
        boolean z = errorCase instanceof ErrorOutcome.RevoErrorFailure;
        FavouritesViewModel favouritesViewModel = this.viewModel;
        if (z) {
            favouritesViewModel.events.setValue(FavouritesViewModel.FavouritesEvent.ShowEmptyMessage.INSTANCE);
        } else {
            favouritesViewModel.messages.setValue(errorCase.getTitle());
        }
        // The id is removed in both branches, and whatever remove returns becomes the result.
        return favouritesViewModel.pendingIds.remove(this.categoryId);
    }
}
