/*
 * Either draws borderedBox from captured fields or skips the group, with the shape argument typed
 * as a general Shape. The fields are set once in the constructor and forwarded on every invoke
 * that does not skip.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class FlagsSkipLambda implements Function2 {
    public final boolean checked;
    public final MutableInteractionSource colors;
    public final Shape border;
    public final float elevation;
    public final boolean enabled;
    public final TextFieldColors shape;

    public FlagsSkipLambda(boolean z, boolean z2, MutableInteractionSource preferenceContext, TextFieldColors textStyle, Shape borderStroke, float f) {
        this.enabled = z;
        this.checked = z2;
        this.colors = preferenceContext;
        this.shape = textStyle;
        this.border = borderStroke;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // getSkipping is read only when the low two bits equal 2, because the or short-circuits.
        // Any other value, such as 1 or 3, draws the box without asking the composer.
        if (((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
            FormComponents.borderedBox(this.enabled, this.checked, this.colors, this.shape, this.border, this.elevation, composer, 0);
        } else {
            // Skipping leaves the box emitted earlier in place instead of recomposing it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
