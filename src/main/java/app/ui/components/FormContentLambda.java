/*
 * Captures every input of one outlinedTextField call and issues that call again each time it is
 * invoked with a composer. The text value, change callback, modifier, three booleans, visual
 * transformation, keyboard options and actions, text style, rounded shape, float, colors and
 * interaction source are stored in constructor order. invoke passes them back in that same order,
 * and it does not read the second invoke argument.
 */
package app.ui.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    public final TextFieldValue header;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final VisualTransformation keyboardOptions;
    public final KeyboardOptions labelStyle;
    public final KeyboardActions placeholder;
    public final TextStyle supportingText;
    public final RoundedCornerShape colors;
    public final float elevation;
    public final TextFieldColors shape;
    public final androidx.compose.foundation.interaction.MutableInteractionSource border;
    /**
     * Holds the last constructor argument. invoke runs it through updateChangedFlags to get the
     * second changed value.
     */
    public final int maxLines;

    public FormContentLambda(TextFieldValue j_2, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier taskModifier, boolean z, boolean z2, boolean z3, VisualTransformation visualTransformation, KeyboardOptions labelStyle, KeyboardActions placeholder, TextStyle supportingText, RoundedCornerShape typography, float f, TextFieldColors textStyle, androidx.compose.foundation.interaction.MutableInteractionSource preferenceContext, int i, int i2) {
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
        this.colors = typography;
        this.elevation = f;
        this.shape = textStyle;
        this.border = preferenceContext;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first changed value is the constant 1 after updateChangedFlags, the second comes
        // from maxLines, and the trailing 0 is passed as it is. enabled, checked and selected
        // share the boolean type, so reordering them here would still compile but would hand each
        // flag to the wrong parameter.
        FormComponents.outlinedTextField(this.header, this.onSelect, this.modifier, this.enabled, this.checked, this.selected, this.keyboardOptions, this.labelStyle, this.placeholder, this.supportingText, this.colors, this.elevation, this.shape, this.border, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.maxLines), 0);
        return Unit.INSTANCE;
    }
}
