/*
 * Replays MotionState.updateTarget with the stored target for a composer supplied at invoke time.
 */
package animation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartAnimationWithFlagLambda implements Function2 {
    public StartAnimationWithFlagLambda(MotionState motionState, Object obj, int i) {
        this.state = motionState;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets bit 0 of the stored change flags before updateChangedFlags adjusts them; the second
        // invoke argument is unused.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.state.updateTarget(this.target, (Composer) obj, flags);
        return Unit.INSTANCE;
    }

    public final int changed;

    public final MotionState state;
    public final Object target;
}
