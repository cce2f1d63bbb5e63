/*
 * Accepts any argument, does nothing, and returns Unit.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1 {
    public NoOpLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
