package app.favourites.ui;

import Kd.x_2;
import Yd.l_2;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;

public final class CategoryLikeStatusHandler implements l_2 {
    public final FavouritesViewModel viewModel;
    public final String categoryId;

    public CategoryLikeStatusHandler(FavouritesViewModel viewModel2, String str) {
        viewModel = viewModel2;
        categoryId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        FavouritesViewModel favouritesViewModel = viewModel;
        // Repeats the request first, then drops the category id from pendingIds and logs. The
        // incoming argument is ignored.
        favouritesViewModel.onRepeatRequestClicked();
        favouritesViewModel.pendingIds.remove(categoryId);
        Zo.a_2.a.k("Category like status update");
        return x_2.a;
    }
}
