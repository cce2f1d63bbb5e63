package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that always returns Unit and stores nothing.
 */
public final class LoginFlagReader implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
