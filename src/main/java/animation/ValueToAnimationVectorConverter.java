/*
 * Copies the fields a, b, c and d of an o1.e_2 into a new Vector4D, in that order.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class ValueToAnimationVectorConverter implements Function1 {
    public ValueToAnimationVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return new Vector4D(((o1.e_2) obj).a, ((o1.e_2) obj).b, ((o1.e_2) obj).c, ((o1.e_2) obj).d);
    }
}
