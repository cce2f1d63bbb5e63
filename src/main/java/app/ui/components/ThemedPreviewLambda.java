/*
 * Draws the auto-mirrored filled back-arrow icon unless the low two flag bits equal 2 and the
 * composer is skipping.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThemedPreviewLambda implements Function2 {
    public ThemedPreviewLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
            // Passes null description and modifier and a 0L tint, with the fixed flag values 48
            // and 12.
            app.compose.JavaNames.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
