/*
 * A one-argument function that ignores its argument and always returns the long given at
 * construction, boxed.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public final class ConstantLongFunction implements Function1 {
    public final long value;

    public ConstantLongFunction(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(this.value);
    }
}
