/*
 * Re-runs ButtonComposables.TextButton with the captured modifier, callback, enabled and selected
 * states, PaddingValues and label.
 */
package app.ui.components;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier context;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.foundation.layout.PaddingValues shape;
    public final String label;
    public final int flags;
    public final int changedFlags;

    /**
     * enabled and selected are both booleans and keep this order in the call, so swapping them at
     * a construction site compiles but changes behaviour.
     */
    public ToggleLambda(androidx.compose.ui.Modifier context, kotlin.jvm.functions.Function0 onAction, boolean enabled, boolean selected, androidx.compose.foundation.layout.PaddingValues shape, String label, int flags, int changedFlags) {
        this.context = context;
        this.onAction = onAction;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.label = label;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // flags gets bit 0 set and passes through updateChangedFlags, changedFlags passes as
        // stored, and the caller's changed is unused.
        ButtonComposables.TextButton(context, onAction, enabled, selected, shape, label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001), changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
