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

        // For changed 2, (2 & 3) equals 2, so the second argument is false. When r returns false,
        // F is called instead of emitting content.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            T0.Z2_2 componentColors = T0.Z2_2.a(T0.a3_2.a(composer), p1.K_2.f, 0L, 0L, 30);
            androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2142681897, true, new CaptionLambda(title), composer);
            // This lambda has its own fixed key, distinct from the caption's.
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2111044775, true, new ErrorContent(1, onClick), composer);

            T0.j_2.b(composableLambda, null, composableLambda2, null, 0.0F, null, componentColors, composer, 390, 186);
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
