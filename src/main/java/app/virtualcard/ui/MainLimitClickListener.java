/*
 * On click, navigates through the main screen view model's navigator to a fixed destination id,
 * using an action-only direction.
 */
package app.virtualcard.ui;

import android.view.View;

import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;

public final class MainLimitClickListener implements View.OnClickListener {
    public final VirtualCardMainFragment fragment;

    public MainLimitClickListener(VirtualCardMainFragment virtualCardMainFragment) {
        this.fragment = virtualCardMainFragment;
    }

    @Override
    public final void onClick(View view) {
        VirtualCardMainFragment virtualCardMainFragment = this.fragment;
        // ActionOnlyNavDirections carries no arguments, so the destination receives only the
        // action id.
        virtualCardMainFragment.getViewModel().getNavigator().navigate(new NavigationCommand.To(
                new androidx.navigation.ActionOnlyNavDirections(2131362147)));
    }
}
