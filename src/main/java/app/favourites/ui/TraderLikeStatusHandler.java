/*
 * Mirrors CategoryLikeStatusHandler for traders: it ignores its argument, calls
 * onRepeatRequestClicked, removes the trader id from pendingIds, logs a debug line and returns
 * Unit.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;

public final class TraderLikeStatusHandler implements Function1 {
    public final FavouritesViewModel viewModel;
    public final String traderId;

    public TraderLikeStatusHandler(FavouritesViewModel viewModel2, String str) {
        viewModel = viewModel2;
        traderId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        FavouritesViewModel favouritesViewModel = viewModel;
        favouritesViewModel.onRepeatRequestClicked();
        // The removal comes after the repeat call, so the id is still pending while
        // onRepeatRequestClicked runs.
        favouritesViewModel.pendingIds.remove(traderId);
        timber.log.Timber.Forest.d("Trader like status update");
        return Unit.INSTANCE;
    }
}
