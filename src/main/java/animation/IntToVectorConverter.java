/*
 * Converts a boxed Integer to float and wraps it in a FloatValue, so 7 becomes 7.0.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class IntToVectorConverter implements Function1 {
    public IntToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return new FloatValue((float) ((Integer) obj).intValue());
    }
}
