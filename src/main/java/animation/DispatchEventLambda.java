/*
 * Sends each MotionEvent to the lazily created g1.z_2 in MotionGlobals.snapshotObserver, along
 * with MotionGlobals.onStateChanged and null, then returns Unit.
 */
package animation;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchEventLambda implements Function1 {
    public DispatchEventLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        ((g1.z_2) ((Lazy) MotionGlobals.snapshotObserver).getValue()).c((MotionEvent) obj, MotionGlobals.onStateChanged, null);
        return Unit.INSTANCE;
    }
}
