package app.ui.components;

import C0.e_2;
import Kd.x_2;
import T0.H2_2;
import W0.l_2;
import Yd.p_2;
import t0.k_2;

public final class FlagsContentLambda implements p_2 {
    public final boolean checked;
    public final k_2 colors;
    public final float elevation;
    public final boolean enabled;
    public final H2_2 shape;
    public final e_2 typography;

    public FlagsContentLambda(boolean z, boolean z2, k_2 preferenceContext, H2_2 textStyle, e_2 typography, float f) {
        this.enabled = z;
        this.checked = z2;
        this.colors = preferenceContext;
        this.shape = textStyle;
        this.typography = typography;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // The flags are read once and reused. When r returns true the box is drawn with a fixed 0
        // last argument; otherwise F is called instead.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            FormComponents.borderedBox(this.enabled, this.checked, this.colors, this.shape, this.typography, this.elevation, composer, 0);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
