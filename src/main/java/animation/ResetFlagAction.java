/*
 * When invoked, sets the active field of the stored ActiveFlag to false, then returns Unit.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final ActiveFlag state;

    public ResetFlagAction(ActiveFlag state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.active = false;
        return Unit.INSTANCE;
    }
}
