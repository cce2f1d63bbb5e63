/*
 * Calls handleBack(false) on the gift view model of the gift confirmation bottom sheet when
 * clicked.
 */
package app.gift;

import android.view.View;

import ru.briverio.service.gift.presentation.GiftConfirmationBottomSheet;

public final class GiftSheetClickListener implements View.OnClickListener {
    public final GiftConfirmationBottomSheet sheet;

    public GiftSheetClickListener(GiftConfirmationBottomSheet giftConfirmationBottomSheet) {
        this.sheet = giftConfirmationBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.sheet.getViewModel().handleBack(false);
    }
}
