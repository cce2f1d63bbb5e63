package app.favourites.ui;

import Yd.l_2;
import app.store.ErrorOutcome;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;

public final class FavouriteLikeStatusHandler implements l_2 {
    public final FavouritesViewModel viewModel;
    public final String categoryId;

    public FavouriteLikeStatusHandler(FavouritesViewModel viewModel2, String str) {
        this.viewModel = viewModel2;
        this.categoryId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorOutcome errorCase = (ErrorOutcome) obj;
        // API failures emit the empty-message event; any other error posts its message text.
        boolean z = errorCase instanceof ErrorOutcome.ApiErrorFailure;
        FavouritesViewModel favouritesViewModel = this.viewModel;
        if (z) {
            favouritesViewModel.events.j(FavouritesViewModel.FavouritesEvent.ShowEmptyMessage.INSTANCE);
        } else {
            favouritesViewModel.messages.j(errorCase.getMessage());
        }
        // The id is removed from pendingIds on both paths, and the removal result is what invoke
        // returns.
        return favouritesViewModel.pendingIds.remove(this.categoryId);
    }
}
