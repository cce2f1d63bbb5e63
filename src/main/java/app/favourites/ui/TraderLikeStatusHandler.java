package app.favourites.ui;

import Kd.x_2;
import Yd.l_2;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;

public final class TraderLikeStatusHandler implements l_2 {
    public final FavouritesViewModel viewModel;
    public final String traderId;

    public TraderLikeStatusHandler(FavouritesViewModel viewModel2, String str) {
        viewModel = viewModel2;
        traderId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        FavouritesViewModel favouritesViewModel = viewModel;
        // Repeats the request, then removes the trader id from pendingIds and logs. The argument
        // passed in is not read.
        favouritesViewModel.onRepeatRequestClicked();
        favouritesViewModel.pendingIds.remove(traderId);
        Zo.a_2.a.k("Trader like status update");
        return x_2.a;
    }
}
