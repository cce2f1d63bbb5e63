package app.ui.components;

import Kd.x_2;
import Q0.a_2;
import T0.M_2;
import W0.l_2;
import Yd.p_2;

public final class ThemedPreviewAltLambda implements p_2 {
    public ThemedPreviewAltLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // For flags 3, r gets 1 and true. For flags 2, it gets 0 and false.
        if (composer.r(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            M_2.b(a_2.a(), null, null, 0L, composer, 48, 12);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
