/*
 * Casts its argument to Function0 and invokes it, then returns Unit. An argument of any other type
 * throws ClassCastException.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunActionLambda implements Function1 {
    public RunActionLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        ((Function0) obj).invoke();
        return Unit.INSTANCE;
    }
}
