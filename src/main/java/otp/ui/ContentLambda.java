/*
 * Replays a RemainingAttemptsText call with a stored attempt count and Modifier, taking the
 * Composer from invoke and ignoring its Integer argument.
 */
package otp.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final Modifier $labelAttempts;
    public final int $remainingAttempts;

    /**
     * The constructor takes the count, then the flags, then the Modifier, while invoke passes the
     * count and Modifier first.
     */
    public ContentLambda(int remainingAttempts, int changed, Modifier labelAttempts) {
        this.$remainingAttempts = remainingAttempts;
        this.$labelAttempts = labelAttempts;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p0 = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, $$changed = 4 gives 4 | 1 = 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RemainingAttemptsTextKt.RemainingAttemptsText(this.$remainingAttempts, this.$labelAttempts, p0, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
