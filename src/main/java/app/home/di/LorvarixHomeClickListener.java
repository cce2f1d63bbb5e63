package app.home.di;

import android.view.View;

import app.navigation.NavigationCommand;

import ru.briverio.service.home.presentation.LorvarixHomeFragment;

/**
 * Each click sends NavigationCommand.Back through the navigator of the fragment's view model.
 */
public final class LorvarixHomeClickListener implements View.OnClickListener {

    public final LorvarixHomeFragment fragment;

    public LorvarixHomeClickListener(LorvarixHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
    }
}
