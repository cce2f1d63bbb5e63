package app.composables;

import java.util.List;

/**
 * Renders a DocumentSection. items is stored as Object and cast back to List on every invoke.
 */
public final class TextSelectLambda implements Yd.p_2 {
    public final String text;
    public final Object items;
    public final Yd.l_2 onSelect;

    public TextSelectLambda(int changed, Yd.l_2 onSelect, String str, List list) {
        this.text = str;
        this.items = list;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        // Flags always come from the constant 7, so obj2 is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DocumentSectionKt.DocumentSection(this.text, (List) this.items, this.onSelect, composer, changed);
        return Kd.x_2.a;
    }
}
