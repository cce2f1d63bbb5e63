/*
 * Runs the stored MotionPhase again later, passing the composer given at invoke time along with
 * change flags computed by updateChangedFlags(1).
 */
package animation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartAnimationLambda implements Function2 {
    public StartAnimationLambda(MotionPhase motionPhase, int i) {
        this.phase = motionPhase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.phase.run(flags, (Composer) obj);
        return Unit.INSTANCE;
    }

    public final MotionPhase phase;
}
