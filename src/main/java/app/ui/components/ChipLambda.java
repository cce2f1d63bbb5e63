package app.ui.components;

public final class ChipLambda implements Yd.p_2 {
    public final String title;
    public final Yd.p_2 leadingContent;
    public final Yd.a_2 onClick;
    public final Yd.p_2 trailingContent;
    public final e1.f_2 modifier;

    /**
     * The flags argument is not kept. Every call passes the fixed value 24577 instead.
     */
    public ChipLambda(String title, Yd.p_2 leadingContent, Yd.a_2 onClick, Yd.p_2 trailingContent, e1.f_2 modifier, int flags) {
        this.title = title;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W0.l_2 composer = (W0.l_2) composerArg;
        int changed = (int) changedArg;
        // Calls the defaults variant of the layout with all five captured values.
        TopBarScaffold.TopBarLayoutWithDefaults(title, leadingContent, onClick, trailingContent, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
        return Kd.x_2.a;
    }
}
