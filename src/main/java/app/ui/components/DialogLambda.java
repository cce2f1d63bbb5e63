/*
 * Composable body for a top app bar with white container colors. Its title slot shows title
 * through HeaderTextLambda, and its second slot is an IconLambda wired to onConfirm. Both slots
 * are remembered through the composer, and the body is skipped when Compose reports nothing
 * changed.
 */
package app.ui.components;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public DialogLambda(kotlin.jvm.functions.Function0 onConfirm, String title) {
        this.title = title;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // Example: changed 2 with skipping allowed goes to skipToGroupEnd, while changed 0, or a
        // composer that can't skip, draws the bar.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.material3.TopAppBarColors componentColors = app.compose.JavaNames.withWhiteContainer(androidx.compose.material3.TopAppBarDefaults.INSTANCE.topAppBarColors(composer, 0));
            androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1211828122, true, new HeaderTextLambda(title), composer, 54);
            // onConfirm reaches the icon button as its click handler, not the bar itself.
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1457635996, true, new IconLambda(onConfirm), composer, 54);
            app.compose.JavaNames.TopAppBar((kotlin.jvm.functions.Function2) composableLambda, null, (kotlin.jvm.functions.Function2) composableLambda2, null, 0.0F, null, componentColors, null, composer, 390, 186);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
