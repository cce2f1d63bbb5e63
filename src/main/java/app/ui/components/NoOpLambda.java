package app.ui.components;

public final class NoOpLambda implements Yd.p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W0.l_2 composer = (W0.l_2) composerArg;
        int changed = (int) changedArg;

        // Emits nothing. F is called only when r returns false.
        if (!composer.r(changed & 0x00000001, (changed & 0x00000003) != 0x00000002)) {
            composer.F();
        }

        return Kd.x_2.a;
    }
}
