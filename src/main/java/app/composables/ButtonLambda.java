/*
 * A Compose content lambda that renders one full-width ButtonComposables.TextButton. It passes the
 * stored click callback, the enabled flag and the literal "archive" to the button, and its height
 * is bound to IntrinsicSize.Min.
 */
package app.composables;

import app.ui.components.ButtonComposables;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;

    public ButtonLambda(kotlin.jvm.functions.Function0 onClick, boolean z) {
        this.onClick = onClick;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // This is the Compose skip check: the body is skipped only when the low two change bits
        // equal 2 and the composer is skipping. For example, changed 6 gives 6 & 3 = 2, so the
        // body may be skipped, while changed 7 gives 3 and always renders.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.foundation.layout.IntrinsicSize minSize = androidx.compose.foundation.layout.IntrinsicSize.Min;
            ButtonComposables.TextButton(androidx.compose.foundation.layout.IntrinsicKt.height(modifier, minSize), this.onClick, this.enabled, false, null, "archive", composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
