/*
 * Click listener shared by two fragments, with the branch chosen by mode. Mode 0 sends the
 * create-card progress screen back through its view model, and any other mode sends the service
 * success screen home. The target must be the fragment type that its mode expects, or the cast in
 * onClick throws.
 */
package app.virtualcard.ui;

import android.view.View;

import app.service.ServiceSuccessFragment;
import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment;

public final class CardFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseNavigationFragment target;

    /**
     * Takes the fragment first and the mode second.
     */
    public CardFragmentClickListener(BaseNavigationFragment baseNavigationFragment, int i) {
        this.mode = i;
        this.target = baseNavigationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BaseNavigationFragment baseNavigationFragment = this.target;
        switch (i) {
            case 0:
                ((CreateVirtualCardProgressFragment) baseNavigationFragment).getViewModel().goBack();
                return;
            default:
                ((ServiceSuccessFragment) baseNavigationFragment).getModel().goHome();
                return;
        }
    }
}
