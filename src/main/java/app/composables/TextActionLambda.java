/*
 * Re-runs DocumentItemKt.DocumentTitle with the default Modifier, the stored text and the click
 * callback, using the Composer given to invoke.
 */
package app.composables;

public final class TextActionLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;

    public TextActionLambda(String str, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.text = str;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from the constant 7, not from the constructor's changed argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DocumentItemKt.DocumentTitle(androidx.compose.ui.Modifier.Companion, this.text, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
