/*
 * Callback of two kinds that returns Unit. Kind 0 runs the wrapped Function0; any other kind
 * treats target as a reschedule payment fragment and asks its view model to download a document.
 */
package app.ui.screens;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel;

public final class RescheduleAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    /**
     * The target must be a Function0 for kind 0 and a ReschedulePaymentFragment otherwise; a
     * mismatch throws ClassCastException when the callback is invoked.
     */
    public RescheduleAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                ReschedulePaymentFragment fragment = (ReschedulePaymentFragment) obj;
                ReschedulePaymentViewModel viewModel = fragment.getViewModel();
                viewModel.downloadDocument();
                return Unit.INSTANCE;
        }
    }
}
