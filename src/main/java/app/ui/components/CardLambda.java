package app.ui.components;

/**
 * Captures its arguments so it can call TopBarScaffold.TopBarLayout again later with the same
 * values.
 */
public final class CardLambda implements Yd.p_2 {
    public final String title;
    public final Yd.p_2 leadingContent;
    public final Yd.a_2 onClick;
    public final Yd.p_2 trailingContent;
    public final e1.f_2 modifier;
    public final int flags;
    public final int changedFlags;

    public CardLambda(String title, Yd.p_2 leadingContent, Yd.a_2 onClick, Yd.p_2 trailingContent, e1.f_2 modifier, int flags, int changedFlags) {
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
        W0.l_2 composer = (W0.l_2) composerArg;
        int changed = (int) changedArg;
        // Bit 0 of flags is forced on before conversion, so flags 8 becomes 9. changedFlags passes
        // through unchanged.
        TopBarScaffold.TopBarLayout(title, leadingContent, onClick, trailingContent, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001), changedFlags);
        return Kd.x_2.a;
    }
}
