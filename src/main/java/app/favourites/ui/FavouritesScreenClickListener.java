/*
 * Sends a Back navigation command through the favourites view model's navigator when clicked; the
 * view model is looked up from the fragment on every click.
 */
package app.favourites.ui;

import android.view.View;
import app.navigation.NavigationCommand;
import ru.briverio.profile.favourites.presentation.FavouritesFragment;

public final class FavouritesScreenClickListener implements View.OnClickListener {
    public final FavouritesFragment fragment;

    public FavouritesScreenClickListener(FavouritesFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
    }
}
