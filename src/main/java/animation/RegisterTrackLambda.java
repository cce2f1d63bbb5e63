/*
 * Adds the child MotionState to the parent's tracks and returns a TicketFragment that holds both
 * states. The invoke argument is ignored.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class RegisterTrackLambda implements Function1 {
    public final MotionState parent;
    public final MotionState child;

    public RegisterTrackLambda(MotionState motionState, MotionState motionState2) {
        this.parent = motionState;
        this.child = motionState2;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionState state = this.parent;
        state.tracks.add(this.child);
        return new TicketFragment(state, this.child);
    }
}
