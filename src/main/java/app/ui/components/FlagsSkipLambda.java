package app.ui.components;

import Kd.x_2;
import T0.H2_2;
import W0.l_2;
import Yd.p_2;
import p1.l0_2;
import t0.k_2;

public final class FlagsSkipLambda implements p_2 {
    public final boolean checked;
    public final k_2 colors;
    public final l0_2 border;
    public final float elevation;
    public final boolean enabled;
    public final H2_2 shape;

    public FlagsSkipLambda(boolean z, boolean z2, k_2 preferenceContext, H2_2 textStyle, l0_2 borderStroke, float f) {
        this.enabled = z;
        this.checked = z2;
        this.colors = preferenceContext;
        this.shape = textStyle;
        this.border = borderStroke;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // This is the same bit test as the other guarded lambdas. Bit 0 goes to r, and a
        // low-two-bit value of 2 passes false.
        if (composer.r(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            // Draws with the border stroke and a fixed 0 final argument only when r returns true.
            FormComponents.borderedBox(this.enabled, this.checked, this.colors, this.shape, this.border, this.elevation, composer, 0);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
