/*
 * Wraps the boxed Float argument in a new FloatValue.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class FloatToVectorConverter implements Function1 {
    public FloatToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return new FloatValue((Float) obj);
    }
}
