/*
 * On click, navigates from the virtual card main screen to the block-card destination through the
 * view model's navigator.
 */
package app.virtualcard.ui;

import android.view.View;

import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;

public final class MainOrderClickListener implements View.OnClickListener {
    public final VirtualCardMainFragment fragment;

    public MainOrderClickListener(VirtualCardMainFragment virtualCardMainFragment) {
        this.fragment = virtualCardMainFragment;
    }

    @Override
    public final void onClick(View view) {
        VirtualCardMainFragment virtualCardMainFragment = this.fragment;
        // Each click builds a new ActionToBlockVirtualCard with the argument 0.
        virtualCardMainFragment.getViewModel().getNavigator().navigate(new NavigationCommand.To(
                new ActionToBlockVirtualCard(0)));
    }
}
