/*
 * Retargets a MotionPhase.Transition only when its endpoints actually change. When from or to
 * differs, it stores the new endpoints and spec, builds a fresh FilterViewModel from the spec, the
 * transition's config and both endpoints, and marks the transition pending and unfinished. It also
 * sets the owner's running flag to true. When both endpoints are equal, nothing changes.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateValueAction implements Function0 {
    public final MotionPhase.Transition transition;

    public UpdateValueAction(Number from, MotionPhase.Transition transition, Number to, LocationHelper spec) {
        this.from = from;
        this.transition = transition;
        this.to = to;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        MotionPhase.Transition transition = this.transition;
        Number from = this.from;
        // Numbers are compared with equals, so 1 and 1.0 of different boxed types count as a
        // change and restart the animation.
        if (!from.equals(transition.from) || !this.to.equals(this.transition.to)) {
            MotionPhase.Transition transition2 = this.transition;
            transition2.from = from;
            transition2.to = this.to;
            LocationHelper spec = this.spec;
            transition2.spec = spec;
            LocationHelper spec2 = spec;
            MotionPhase.Transition transition3 = this.transition;
            // The animation is rebuilt after the new spec is stored, so it picks up that spec.
            transition3.animation = new FilterViewModel<>(spec2, transition3.config, from, this.to, null);
            this.transition.owner.running.setValue(Boolean.valueOf(true));
            this.transition.finished = false;
            this.transition.pending = true;
        }
        return Unit.INSTANCE;
    }

    public final Number from;
    public final Number to;
    public final LocationHelper spec;
}
