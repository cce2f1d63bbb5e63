/*
 * On click, asks the main screen's view model to show conditions, making the same call as
 * MainRetryClickListener.
 */
package app.virtualcard.ui;

import android.view.View;

import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;

public final class MainRefreshClickListener implements View.OnClickListener {
    public final VirtualCardMainFragment fragment;

    public MainRefreshClickListener(VirtualCardMainFragment virtualCardMainFragment) {
        this.fragment = virtualCardMainFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().showConditions();
    }
}
