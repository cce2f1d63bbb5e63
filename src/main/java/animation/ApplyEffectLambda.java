/*
 * Stores the arguments of one MotionGlobals.applyEffect call so that it can be replayed later with
 * a composer supplied at invoke time, reusing the same state, observer, initial and target values,
 * and spec.
 */
package animation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyEffectLambda implements Function2 {
    public final int changed;
    public final MotionState state;
    public final MotionState.Observer listener;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationSpec spec;

    public ApplyEffectLambda(MotionState state, MotionState.Observer listener, Object initialValue, Object targetValue, AnimationSpec spec, int changed) {
        this.state = state;
        this.listener = listener;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs 1 into the stored change flags before updateChangedFlags adjusts them; the second
        // invoke argument is not used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MotionGlobals.applyEffect(this.state, this.listener, this.initialValue, this.targetValue, this.spec, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
