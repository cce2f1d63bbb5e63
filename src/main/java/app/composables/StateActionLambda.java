package app.composables;

import app.documents3.DocumentUi;

/**
 * Renders one DocumentItem for the stored state and click handler.
 */
public final class StateActionLambda implements Yd.p_2 {
    public final DocumentUi state;
    public final Yd.a_2 onClick;

    public StateActionLambda(DocumentUi documentUi, Yd.a_2 onClick, int changed) {
        this.state = documentUi;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        // Flags always come from the constant 7, so obj2 is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DocumentItemKt.DocumentItem(this.state, this.onClick, composer, changed);
        return Kd.x_2.a;
    }
}
