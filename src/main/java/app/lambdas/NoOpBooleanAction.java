/*
 * Accepts a Boolean and returns Unit without acting on it.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanAction implements Function1 {
    @Override
    public Object invoke(Object p0) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean.
        boolean isChecked = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
