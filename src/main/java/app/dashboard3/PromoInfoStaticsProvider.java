package app.dashboard3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoInfoStaticsProvider implements Function0<Unit> {
    /**
     * Serves as a dialog callback; it does nothing and returns Unit.
     */
    @Override public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
