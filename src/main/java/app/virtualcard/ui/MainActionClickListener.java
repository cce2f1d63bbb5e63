/*
 * Sends any click on the virtual card main screen to the view model's goBack, without regard to
 * which view was clicked.
 */
package app.virtualcard.ui;

import android.view.View;

import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;

public final class MainActionClickListener implements View.OnClickListener {
    public final VirtualCardMainFragment fragment;

    public MainActionClickListener(VirtualCardMainFragment virtualCardMainFragment) {
        this.fragment = virtualCardMainFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().goBack();
    }
}
