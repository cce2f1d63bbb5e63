package app.composables;

/**
 * Renders a DocumentTitle for the stored text and click handler.
 */
public final class TextActionLambda implements Yd.p_2 {
    public final String text;
    public final Yd.a_2 onClick;

    public TextActionLambda(String str, Yd.a_2 onClick, int changed) {
        this.text = str;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        // Flags always come from the constant 7, so obj2 is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DocumentItemKt.DocumentTitle(this.text, this.onClick, composer, changed);
        return Kd.x_2.a;
    }
}
