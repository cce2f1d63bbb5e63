package app.ui.components;

import D0.S0_2;
import D0.T0_2;
import Kd.x_2;
import S1.F0_2;
import T0.H2_2;
import W0.l_2;
import X1.X_2;
import Yd.p_2;
import p1.l0_2;

public final class TextFieldContentLambda implements p_2 {
    public final i1.k_2 modifier;
    public final boolean isError;
    public final boolean enabled;
    public final boolean readOnly;
    public final Yd.l_2 onValueChange;
    public final p_2 leadingIcon;
    public final p_2 trailingIcon;
    public final String title;
    public final X_2 keyboardOptions;
    public final T0_2 labelStyle;
    public final S0_2 placeholder;
    public final F0_2 supportingText;
    public final l0_2 shape;
    public final float spacing;
    public final int maxLines;
    public final H2_2 colors;
    public final t0.k_2 border;
    public final int counter;

    public TextFieldContentLambda(String str, Yd.l_2 function1, i1.k_2 taskModifier, p_2 function2, p_2 function22, boolean z, boolean z2, boolean z3, X_2 visualTransformation, T0_2 labelStyle, S0_2 placeholder, F0_2 supportingText, l0_2 borderStroke, float f, int i, H2_2 textStyle, t0.k_2 preferenceContext, int i2, int i3) {
        this.title = str;
        this.onValueChange = function1;
        this.modifier = taskModifier;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.enabled = z;
        this.readOnly = z2;
        this.isError = z3;
        // Field names differ from parameter names: visualTransformation goes to keyboardOptions,
        // borderStroke to shape, textStyle to colors, and preferenceContext to border.
        this.keyboardOptions = visualTransformation;
        this.labelStyle = labelStyle;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.shape = borderStroke;
        this.spacing = f;
        this.maxLines = i;
        this.colors = textStyle;
        this.border = preferenceContext;
        // counter holds the last constructor integer and is passed as the final argument, after
        // the fixed value.
        this.counter = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Arguments follow constructor order. Keep this sequence matched to basicTextField,
        // because neighbouring booleans and functions share types and would still compile if
        // swapped.
        FormComponents.basicTextField(this.title, this.onValueChange, this.modifier, this.leadingIcon, this.trailingIcon, this.enabled, this.readOnly, this.isError, this.keyboardOptions, this.labelStyle, this.placeholder, this.supportingText, this.shape, this.spacing, this.maxLines, this.colors, this.border, composer, Hb.a_2.a(805309441), this.counter);
        return x_2.a;
    }
}
