/*
 * Wraps a borderedBox call as a two-argument composable body that either draws the box from its
 * stored fields or skips it. All six inputs are fixed by the constructor, and each invoke reuses
 * them unchanged.
 */
package app.ui.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.Unit;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class FlagsContentLambda implements Function2 {
    public final boolean checked;
    public final MutableInteractionSource colors;
    public final float elevation;
    public final boolean enabled;
    public final TextFieldColors shape;
    public final RoundedCornerShape typography;

    public FlagsContentLambda(boolean z, boolean z2, MutableInteractionSource preferenceContext, TextFieldColors textStyle, RoundedCornerShape typography, float f) {
        this.enabled = z;
        this.checked = z2;
        this.colors = preferenceContext;
        this.shape = textStyle;
        this.typography = typography;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits of the changed integer count here. When they equal 2 and the
        // composer reports it is skipping, the earlier output is kept through skipToGroupEnd. For
        // example, 6 gives 6 & 3 = 2, so a skipping composer skips, while 3 gives 3, so the box is
        // drawn.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // Passes 0 as the changed flags, so borderedBox gets no change information from this
            // wrapper.
            FormComponents.borderedBox(this.enabled, this.checked, this.colors, this.shape, this.typography, this.elevation, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
