/*
 * Shared click listener for two bottom sheets, chosen by kind. Kind 0 treats the target as a gift
 * confirmation sheet and starts verification of the gift operation through its view model. Any
 * other kind treats the target as a gift filter dialog and dismisses it.
 */
package app.gift;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import ru.briverio.service.gift.presentation.GiftConfirmationBottomSheet;
import ru.briverio.service.gift.presentation.GiftViewModel;

import app.giftcard.filter.GiftFilterDialog;

public final class GiftSheetSwitchClickListener implements View.OnClickListener {
    public final BottomSheetDialogFragment target;

    /**
     * kind must match the target's actual class. A mismatch throws ClassCastException on the first
     * click, not at construction.
     */
    public GiftSheetSwitchClickListener(BottomSheetDialogFragment bottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.target = bottomSheetDialogFragment;
    }

    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.target;
        switch (kind) {
            case 0:
                GiftConfirmationBottomSheet confirmationSheet = (GiftConfirmationBottomSheet) bottomSheetDialogFragment;
                GiftViewModel giftViewModel = confirmationSheet.getViewModel();
                giftViewModel.getClass();
                giftViewModel.verificationGiftOperation();
                return;
            default:
                GiftFilterDialog filterDialog = (GiftFilterDialog) bottomSheetDialogFragment;
                GiftFilterDialog.Companion companion = GiftFilterDialog.Companion;
                filterDialog.dismiss();
                return;
        }
    }
}
