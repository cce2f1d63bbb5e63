/*
 * A Compose content lambda that draws its stored string as a Text. It skips the group instead when
 * the change bits say nothing changed and the composer is skipping.
 */
package app.screens;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer, since a null throws NullPointerException on unboxing.
        int changed = (Integer) obj2;
        // With changed = 2, (2 & 3) == 2 gives false, while 0 or 1 gives true. Otherwise
        // composer.skipToGroupEnd() runs instead of drawing.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // this.text is passed as stored, so every recomposition shows the string given at
            // construction.
            app.compose.JavaNames.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
