/*
 * Draws the auto-mirrored filled back-arrow icon unless the composer can skip this group.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThemedPreviewAltLambda implements Function2 {
    public ThemedPreviewAltLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
            // The description, modifier and tint arguments are null, null and 0L, followed by the
            // fixed flag values 48 and 12.
            app.compose.JavaNames.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
