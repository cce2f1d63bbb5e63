package app.ui.components;

import C0.e_2;
import D0.S0_2;
import D0.T0_2;
import Kd.x_2;
import S1.F0_2;
import T0.H2_2;
import W0.l_2;
import X1.J_2;
import X1.X_2;
import Yd.p_2;

public final class FormContentLambda implements p_2 {
    public final J_2 header;
    public final Yd.l_2 onSelect;
    public final i1.k_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final X_2 keyboardOptions;
    public final T0_2 labelStyle;
    public final S0_2 placeholder;
    public final F0_2 supportingText;
    public final e_2 colors;
    public final float elevation;
    public final H2_2 shape;
    public final t0.k_2 border;
    public final int maxLines;

    public FormContentLambda(J_2 j_2, Yd.l_2 function1, i1.k_2 taskModifier, boolean z, boolean z2, boolean z3, X_2 visualTransformation, T0_2 labelStyle, S0_2 placeholder, F0_2 supportingText, e_2 typography, float f, H2_2 textStyle, t0.k_2 preferenceContext, int i, int i2) {
        this.header = j_2;
        this.onSelect = function1;
        this.modifier = taskModifier;
        this.enabled = z;
        this.checked = z2;
        this.selected = z3;
        this.keyboardOptions = visualTransformation;
        this.labelStyle = labelStyle;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        // typography is stored as colors and textStyle as shape. The code uses the field names,
        // not the parameter names.
        this.colors = typography;
        this.elevation = f;
        this.shape = textStyle;
        this.border = preferenceContext;
        // maxLines holds the last constructor integer. It goes through Hb.a_2.a as the final
        // argument, not as a plain int.
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Keep this order matched to outlinedTextField. The three booleans are adjacent and would
        // still compile if swapped.
        FormComponents.outlinedTextField(this.header, this.onSelect, this.modifier, this.enabled, this.checked, this.selected, this.keyboardOptions, this.labelStyle, this.placeholder, this.supportingText, this.colors, this.elevation, this.shape, this.border, composer, Hb.a_2.a(1), Hb.a_2.a(this.maxLines));
        return x_2.a;
    }
}
