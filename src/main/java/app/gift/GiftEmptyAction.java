package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback with no visible side effect. It always returns Unit.
 */
public final class GiftEmptyAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
