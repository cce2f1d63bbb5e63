/*
 * Renders a fixed error message by calling showErrorMessage with a different pair of N1.e_2.a
 * values, false, no callbacks, 0 and 28.
 */
package app.transfer.error;

import Kd.x_2;

public final class ComposableLambdaTwo implements Yd.p_2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        // A null second argument fails on unboxing with NullPointerException, and a non-Integer
        // one fails the cast with ClassCastException.
        int changed = (Integer) obj2;
        // Renders only when the composer cannot skip this group.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            ErrorContentKt.showErrorMessage(N1.e_2.a(2132018628, composer), N1.e_2.a(2132018235, composer), false, null, null, composer, 0, 28);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
