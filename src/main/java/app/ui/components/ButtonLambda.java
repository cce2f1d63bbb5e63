/*
 * Composable body that draws a top app bar with white container colors. The title slot shows title
 * through CaptionLambda, and the second slot is an ErrorContent built around onClick. Both slot
 * lambdas are remembered through the composer, and the whole body is skipped when Compose reports
 * nothing changed.
 */
package app.ui.components;

import app.ui.screens.ErrorContent;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;

    public ButtonLambda(kotlin.jvm.functions.Function0 onClick, String title) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;

        // Skips only when the low two bits of changed equal 2 and the composer allows skipping;
        // for example, changed 2 with skipping on goes to skipToGroupEnd, while changed 0 always
        // draws.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.material3.TopAppBarColors componentColors = app.compose.JavaNames.withWhiteContainer(androidx.compose.material3.TopAppBarDefaults.INSTANCE.topAppBarColors(composer, 0));
            androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2142681897, true, new CaptionLambda(title), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2111044775, true, new ErrorContent(1, onClick), composer, 54);

            app.compose.JavaNames.TopAppBar((kotlin.jvm.functions.Function2) composableLambda, null, (kotlin.jvm.functions.Function2) composableLambda2, null, 0.0F, null, componentColors, null, composer, 390, 186);
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
