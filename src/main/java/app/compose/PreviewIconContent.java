package app.compose;

import Kd.x_2;

import W0.l_2;

import Yd.p_2;

import p0.Z_2;

public final class PreviewIconContent implements p_2 {
    @Override
    public final Object invoke(Object obj, Object num) {
        l_2 composer = (l_2) obj;
        int changed = ((Integer) num).intValue();
        // The icon from the fixed drawable id is drawn only when r allows it; otherwise F is
        // called.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Z_2.a(N1.b_2.a(2131231227, 0, composer), null, null, null, 0.0f, composer, 48, 124);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
