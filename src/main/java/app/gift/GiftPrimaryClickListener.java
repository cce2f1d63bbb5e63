/*
 * Navigates the gift view model to ShareState when clicked on the gift message screen. The view
 * model is fetched from the fragment on each click.
 */
package app.gift;

import android.view.View;

import ru.briverio.service.gift.presentation.GiftMessageFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftPrimaryClickListener implements View.OnClickListener {
    public final GiftMessageFragment fragment;

    public GiftPrimaryClickListener(GiftMessageFragment giftMessageFragment) {
        this.fragment = giftMessageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().navigateTo(GiftViewModel.GiftNavigationState.ShareState.INSTANCE);
    }
}
