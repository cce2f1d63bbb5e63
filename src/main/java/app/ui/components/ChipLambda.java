/*
 * Re-runs TopBarScaffold.TopBarLayoutWithDefaults with the captured title, callbacks and slot
 * lambdas, using a fixed flag value rather than a stored one.
 */
package app.ui.components;

public final class ChipLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    /**
     * The flags parameter is accepted but not stored.
     */
    public ChipLambda(String title, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 trailingContent, androidx.compose.runtime.internal.ComposableLambda modifier, int flags) {
        this.title = title;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // modifier is passed as a Function3 here, and updateChangedFlags always receives the
        // constant 24577, whatever the constructor was given and whatever changed holds.
        TopBarScaffold.TopBarLayoutWithDefaults(title, leadingContent, onClick, trailingContent, (kotlin.jvm.functions.Function3) modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
        return kotlin.Unit.INSTANCE;
    }
}
