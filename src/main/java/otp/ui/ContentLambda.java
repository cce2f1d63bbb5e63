package otp.ui;

import Hb.ComposeStateHelper;
import Kd.Unit;
import W0.Composer;
import Yd.Function2;
import app.tasks2.TaskContent;

/**
 * Calls RemainingAttemptsText again with the captured values. The constructor takes (remaining,
 * changed, label), but the call wants the composer before the label.
 */
public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final TaskContent $labelAttempts;
    public final int $remainingAttempts;

    public ContentLambda(int remainingAttempts, int changed, TaskContent labelAttempts) {
        this.$remainingAttempts = remainingAttempts;
        this.$labelAttempts = labelAttempts;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p0 = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is always set on the captured flags first.
        int updateChangedFlags = ComposeStateHelper.updateChangedFlags(this.$$changed | 1);
        RemainingAttemptsTextKt.RemainingAttemptsText(this.$remainingAttempts, updateChangedFlags, p0, this.$labelAttempts);
        return Unit.INSTANCE;
    }
}
