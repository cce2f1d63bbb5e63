package app.ui.components;

/**
 * Shared composable lambdas of the top bars: the back icon of their navigation IconButton
 * (IconLambda, app.ui.screens.ErrorContent).
 */
public final class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1582344716, false, new ThemedPreviewLambda());

    private ComposableLambdas() {
    }
}
