package app.ui.components;

import Kd.x_2;
import Q0.a_2;
import T0.M_2;
import W0.l_2;
import Yd.p_2;

public final class ThemedPreviewLambda implements p_2 {
    public ThemedPreviewLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Bit 0 of the second argument goes to r; a low-two-bit value of exactly 2 passes false.
        if (composer.r(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            M_2.b(a_2.a(), null, null, 0L, composer, 48, 12);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
