/*
 * Adds the stored observer to the state's listeners list and returns an UnregisterListenerLambda
 * built from that same state and observer. The argument is ignored.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class RegisterListenerLambda implements Function1 {
    public final MotionState state;
    public final MotionState.Observer listener;

    public RegisterListenerLambda(MotionState state, MotionState.Observer listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionState state = this.state;
        state.listeners.add(this.listener);
        return new UnregisterListenerLambda(state, this.listener);
    }
}
