/*
 * Zero-argument Kotlin function that turns a call into an event on one fragment's view model,
 * chosen by the index passed at construction. Index 0 casts the target to OtpFragment and sends
 * the OTP SubmitClick event; OtpStateContent builds it this way as its retry callback. Any other
 * index casts the target to PaymentsScheduleFragment and sets that screen's view mode to LIST.
 */
package app.otp.resend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.otp.presentation.OtpFragment;
import ru.briverio.otp.presentation.OtpViewModel;
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContract;
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment;

public final class IndexedAction implements Function0 {
    public final BaseNavigationFragment target;
    public final int index;

    /**
     * The target must match the index, because the cast happens only inside invoke.
     */
    public IndexedAction(BaseNavigationFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // index selects which fragment this action is bound to
        switch (this.index) {
            case 0:
                final OtpFragment fragment0 = (OtpFragment) this.target;
                fragment0.getViewModel().onEvent(OtpViewModel.OtpEvent.SubmitClick.INSTANCE);
                // Both branches return Unit.INSTANCE, the result a Kotlin Unit-returning function
                // must give.
                return Unit.INSTANCE;

            default:
                final PaymentsScheduleFragment fragment = (PaymentsScheduleFragment) this.target;
                KProperty<Object>[] bindingProperties = PaymentsScheduleFragment.bindingProperties;

                fragment.getViewModel().viewMode.l(PaymentsScheduleContract.ViewMode.LIST);
                return Unit.INSTANCE;
        }
    }
}
