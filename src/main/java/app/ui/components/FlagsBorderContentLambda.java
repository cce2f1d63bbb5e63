package app.ui.components;

import Kd.x_2;
import T0.H2_2;
import W0.l_2;
import Yd.p_2;
import p1.l0_2;
import t0.k_2;

public final class FlagsBorderContentLambda implements p_2 {
    public final boolean checked;
    public final k_2 colors;
    public final l0_2 border;
    public final float elevation;
    public final boolean enabled;
    public final H2_2 shape;

    public FlagsBorderContentLambda(boolean z, boolean z2, k_2 preferenceContext, H2_2 textStyle, l0_2 borderStroke, float f, int i) {
        this.enabled = z;
        this.checked = z2;
        this.colors = preferenceContext;
        this.shape = textStyle;
        this.border = borderStroke;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Draws on every call without checking the second argument, unlike the guarded variants.
        // The border stroke takes the slot that typography fills elsewhere.
        FormComponents.borderedBox(this.enabled, this.checked, this.colors, this.shape, this.border, this.elevation, (l_2) obj, Hb.a_2.a(1));
        return x_2.a;
    }
}
