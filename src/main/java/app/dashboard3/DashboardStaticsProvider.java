package app.dashboard3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardStaticsProvider implements Function0<Unit> {
    /**
     * A callback that does nothing; the result is always Unit.
     */
    @Override public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
