/*
 * Ignores its argument and launches a MotionState.AnimationJob for the stored state in the stored
 * scope. It then returns a new AnimationResult right away.
 */
package animation;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import sf.K_2;
import sf.h_2;

public final class LaunchAnimationLambda implements Function1 {
    public final MotionState state;
    public final K_2 scope;

    public LaunchAnimationLambda(K_2 scope, MotionState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // UNDISPATCHED starts the job on the calling thread and runs it until its first
        // suspension.
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        MotionState.AnimationJob job = new MotionState.AnimationJob(this.state, null);
        h_2.b(this.scope, null, start, job, 1);
        return new MotionState.AnimationResult();
    }
}
