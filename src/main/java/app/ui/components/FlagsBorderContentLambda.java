/*
 * Holds the inputs of one borderedBox call and replays that call each time it is invoked with a
 * composer, so the box can be drawn again with the same arguments. The constructor copies each
 * argument into a final field, and invoke passes them back in the same order.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class FlagsBorderContentLambda implements Function2 {
    public final boolean checked;
    public final MutableInteractionSource colors;
    public final Shape border;
    public final float elevation;
    public final boolean enabled;
    public final TextFieldColors shape;

    public FlagsBorderContentLambda(boolean z, boolean z2, MutableInteractionSource preferenceContext, TextFieldColors textStyle, Shape borderStroke, float f, int i) {
        this.enabled = z;
        this.checked = z2;
        this.colors = preferenceContext;
        this.shape = textStyle;
        this.border = borderStroke;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read. The changed value is the constant 1 run through
        // updateChangedFlags, so this path never depends on the caller's flags.
        FormComponents.borderedBox(this.enabled, this.checked, this.colors, this.shape, this.border, this.elevation, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
