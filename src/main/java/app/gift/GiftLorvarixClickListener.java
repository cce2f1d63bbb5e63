/*
 * Calls handleBack(false) on the gift view model of the Lorvarix gallery screen. The view model is
 * read from the fragment at click time.
 */
package app.gift;

import android.view.View;

import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftLorvarixClickListener implements View.OnClickListener {
    public final GiftLorvarixGalleryFragment fragment;

    public GiftLorvarixClickListener(GiftLorvarixGalleryFragment giftLorvarixGalleryFragment) {
        this.fragment = giftLorvarixGalleryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().handleBack(false);
    }
}
