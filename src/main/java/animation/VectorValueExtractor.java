/*
 * Returns the value field of its FloatValue argument.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class VectorValueExtractor implements Function1 {
    public VectorValueExtractor() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FloatValue) obj).value;
    }
}
