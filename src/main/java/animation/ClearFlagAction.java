/*
 * When invoked, sets the active field of the ActiveFlag given at construction to false, then
 * returns Unit.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final ActiveFlag state;

    public ClearFlagAction(ActiveFlag state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.active = false;
        return Unit.INSTANCE;
    }
}
