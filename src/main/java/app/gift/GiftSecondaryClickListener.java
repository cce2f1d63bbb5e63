/*
 * Navigates the gift view model to CloseState when clicked on the gift message screen. The view
 * model is fetched from the fragment at click time.
 */
package app.gift;

import android.view.View;

import ru.briverio.service.gift.presentation.GiftMessageFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftSecondaryClickListener implements View.OnClickListener {
    public final GiftMessageFragment fragment;

    public GiftSecondaryClickListener(GiftMessageFragment giftMessageFragment) {
        this.fragment = giftMessageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().navigateTo(GiftViewModel.GiftNavigationState.CloseState.INSTANCE);
    }
}
