/*
 * On click, asks the main screen's view model to show conditions, making the same call as
 * MainRefreshClickListener.
 */
package app.virtualcard.ui;

import android.view.View;

import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;

public final class MainRetryClickListener implements View.OnClickListener {
    public final VirtualCardMainFragment fragment;

    public MainRetryClickListener(VirtualCardMainFragment virtualCardMainFragment) {
        this.fragment = virtualCardMainFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().showConditions();
    }
}
