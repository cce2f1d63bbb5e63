/*
 * Re-runs ButtonComposables.Button with the modifier, click callback, enabled state, PaddingValues
 * and content lambda captured at construction. The composer comes from the first argument; the
 * second is converted to int but not used.
 */
package app.ui.components;

public final class SwitchLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier context;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean enabled;
    public final androidx.compose.foundation.layout.PaddingValues shape;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int flags;

    public SwitchLambda(androidx.compose.ui.Modifier context, kotlin.jvm.functions.Function0 onAction, boolean enabled, androidx.compose.foundation.layout.PaddingValues shape, androidx.compose.runtime.internal.ComposableLambda modifier, int flags) {
        this.context = context;
        this.onAction = onAction;
        this.enabled = enabled;
        this.shape = shape;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;

        // modifier, a ComposableLambda, is cast to Function2 for Button's content slot; the flags
        // get bit 0 set before updateChangedFlags, so 0 becomes 1.
        ButtonComposables.Button(context, onAction, enabled, shape, (kotlin.jvm.functions.Function2) modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001));

        return kotlin.Unit.INSTANCE;
    }
}
