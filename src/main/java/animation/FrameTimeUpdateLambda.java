/*
 * Per-frame callback that turns a frame timestamp into play time for a MotionState. It measures
 * time from the first frame, divides by a scale, and passes the result to updateValues. A state
 * that is seeking is left unchanged.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTimeUpdateLambda implements Function1 {
    public FrameTimeUpdateLambda(MotionState state, float scale) {
        this.state = state;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTimeNanos = (Long) obj;
        float scale = this.scale;
        MotionState state = this.state;
        if (!state.isSeeking()) {
            // The first frame fixes the start time.
            if (state.timeBase.r() == Long.MIN_VALUE) {
                state.timeBase.s(frameTimeNanos);
                state.stateHolder.running.setValue(Boolean.TRUE);
            }
            // Time elapsed since the first frame, in the same units as the frame timestamps.
            long playTime = frameTimeNanos - state.timeBase.r();
            // A zero scale skips the division, which avoids dividing by zero. For example,
            // 3,000,000 elapsed at scale 2 gives a quotient of 1,500,000, which ae.a_2.c then
            // turns back into a long.
            if (scale != 0.0f) {
                playTime = ae.a_2.c((double) playTime / scale);
            }
            // The clock only follows play time when the state has no animation of its own.
            if (state.animation == null) {
                state.clock.s(playTime);
            }
            state.updateValues(playTime, scale == 0.0f);
        }
        return Unit.INSTANCE;
    }

    public final float scale;
    public final MotionState state;
}
