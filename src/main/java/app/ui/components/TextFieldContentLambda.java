/*
 * Captures all inputs of one basicTextField call and repeats that call each time it is invoked
 * with a composer. The constructor stores the string value, change callback, modifier, leading and
 * trailing slots, three booleans, input styling, shape, spacing, line count, colors and
 * interaction source. invoke forwards them in that order and never reads its second argument.
 */
package app.ui.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class TextFieldContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isError;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String title;
    public final VisualTransformation keyboardOptions;
    public final KeyboardOptions labelStyle;
    public final KeyboardActions placeholder;
    public final TextStyle supportingText;
    public final Shape shape;
    public final float spacing;
    public final int maxLines;
    public final TextFieldColors colors;
    public final androidx.compose.foundation.interaction.MutableInteractionSource border;
    /**
     * Holds the constructor's last argument, which is forwarded unchanged as the second changed
     * value.
     */
    public final int counter;

    public TextFieldContentLambda(String str, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier taskModifier, Function2 function2, Function2 function22, boolean z, boolean z2, boolean z3, VisualTransformation visualTransformation, KeyboardOptions labelStyle, KeyboardActions placeholder, TextStyle supportingText, Shape borderStroke, float f, int i, TextFieldColors textStyle, androidx.compose.foundation.interaction.MutableInteractionSource preferenceContext, int i2, int i3) {
        this.title = str;
        this.onValueChange = function1;
        this.modifier = taskModifier;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.enabled = z;
        this.readOnly = z2;
        this.isError = z3;
        this.keyboardOptions = visualTransformation;
        this.labelStyle = labelStyle;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.shape = borderStroke;
        this.spacing = f;
        this.maxLines = i;
        this.colors = textStyle;
        this.border = preferenceContext;
        this.counter = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first changed value is the fixed 805309441 after updateChangedFlags, the second is
        // counter, and the last is 0. leadingIcon and trailingIcon are both Function2, and
        // enabled, readOnly and isError are all boolean, so swapping any of them here still
        // compiles but changes behaviour.
        FormComponents.basicTextField(this.title, this.onValueChange, this.modifier, this.leadingIcon, this.trailingIcon, this.enabled, this.readOnly, this.isError, this.keyboardOptions, this.labelStyle, this.placeholder, this.supportingText, this.shape, this.spacing, this.maxLines, this.colors, this.border, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805309441), this.counter, 0);
        return Unit.INSTANCE;
    }
}
