/*
 * Emits no UI: when Compose reports nothing changed it calls skipToGroupEnd, and otherwise it does
 * nothing.
 */
package app.ui.components;

public final class NoOpLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;

        // The skip branch needs the low two bits of changed to equal 2 and the composer to be
        // skipping.
        if (!((changed & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
