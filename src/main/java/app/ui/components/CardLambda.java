/*
 * Re-runs TopBarScaffold.TopBarLayout with the title, callbacks and slot lambdas captured at
 * construction, as a two-argument lambda taking a composer and an int. Both flag words are
 * replayed from stored state.
 */
package app.ui.components;

public final class CardLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int flags;
    public final int changedFlags;

    public CardLambda(String title, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 trailingContent, androidx.compose.runtime.internal.ComposableLambda modifier, int flags, int changedFlags) {
        this.title = title;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // The incoming changed value is not used. flags has bit 0 set before updateChangedFlags,
        // so stored flags 6 become 7, while changedFlags passes unchanged; modifier is cast to
        // Function2 for this call.
        TopBarScaffold.TopBarLayout(title, leadingContent, onClick, trailingContent, (kotlin.jvm.functions.Function2) modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001), changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
