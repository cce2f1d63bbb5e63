package app.ui.components;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;

public final class RecomposeSkipAltLambda implements p_2 {
    public RecomposeSkipAltLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // No content is emitted. F runs only when r rejects the low bits of the flags.
        if (!composer.r(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            composer.F();
        }
        return x_2.a;
    }
}
