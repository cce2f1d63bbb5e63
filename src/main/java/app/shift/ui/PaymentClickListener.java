/*
 * One click listener serves two fragment types, picked by the kind given at construction. Kind 0
 * sends the click to the host activity's back-press dispatcher, as if the back button were
 * pressed, and any other kind calls getViewModel on the target fragment.
 */
package app.shift.ui;

import android.view.View;

import ru.briverio.core.common.BaseFragment;
import ru.briverio.paymentsbg.presentation.LorvaLioFragment;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public PaymentClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseFragment target = this.target;
        // kind 0 expects a ShiftDetailsFragment target and any other kind expects a
        // LorvaLioFragment; a mismatched target throws ClassCastException on click
        switch (kind) {
            case 0: {
                ((ShiftDetailsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                LorvaLioFragment fragment = (LorvaLioFragment) target;
                fragment.getViewModel();
                return;
            }
        }
    }
}
