/*
 * No-op Function0 whose invoke has no side effects and returns Kotlin's Unit singleton.
 */
package app.dashboard.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
