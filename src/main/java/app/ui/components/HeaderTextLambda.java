/*
 * Composable body that renders text with one Text call and all other parameters at their defaults,
 * behaving the same as CaptionLambda.
 */
package app.ui.components;

public final class HeaderTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;

    public HeaderTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // Draws unless the low two bits of changed are 2 and the composer can skip, in which case
        // the group is skipped.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            app.compose.JavaNames.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x0001FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
