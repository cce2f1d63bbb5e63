/*
 * Composable body that draws an IconButton calling onClick, with content taken from the shared
 * ComposableLambdas.buttonContent rather than built per instance.
 */
package app.ui.components;

public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;

    public IconLambda(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // When the low two bits of changed equal 2 and skipping is allowed, the body jumps to
        // skipToGroupEnd instead.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // The same content lambda object is read on every recomposition.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdas.buttonContent;
            androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, (kotlin.jvm.functions.Function2) content, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
