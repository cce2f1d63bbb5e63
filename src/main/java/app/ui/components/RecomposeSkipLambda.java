package app.ui.components;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;

public final class RecomposeSkipLambda implements p_2 {
    public RecomposeSkipLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Nothing is drawn either way. The only effect is calling F when r returns false.
        if (!composer.r(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            composer.F();
        }
        return x_2.a;
    }
}
