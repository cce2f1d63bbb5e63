/*
 * Converts a Vector4D into an o1.e_2 by passing its first, second, third and fourth components to
 * the constructor in that order.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class AnimationVectorToValueConverter implements Function1 {
    public AnimationVectorToValueConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return new o1.e_2(((Vector4D) obj).first, ((Vector4D) obj).second, ((Vector4D) obj).third, ((Vector4D) obj).fourth);
    }
}
