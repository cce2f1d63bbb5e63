package app.ui.components;

/**
 * Captures its arguments so it can call ButtonComposables.TextButton again later with the same
 * values.
 */
public final class ToggleLambda implements Yd.p_2 {
    public final i1.k_2 context;
    public final Yd.a_2 onAction;
    public final boolean enabled;
    public final boolean selected;
    public final app.compose.layout.X_2 shape;
    public final String label;
    public final int flags;
    public final int changedFlags;

    public ToggleLambda(i1.k_2 context, Yd.a_2 onAction, boolean enabled, boolean selected, app.compose.layout.X_2 shape, String label, int flags, int changedFlags) {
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
        W0.l_2 composer = (W0.l_2) composerArg;
        int changed = (int) changedArg;
        // Bit 0 of flags is forced on before conversion, so flags 2 becomes 3. changedFlags passes
        // through unchanged.
        ButtonComposables.TextButton(context, onAction, enabled, selected, shape, label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001), changedFlags);
        return Kd.x_2.a;
    }
}
