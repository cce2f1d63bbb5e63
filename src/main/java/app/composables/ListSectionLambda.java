package app.composables;

import java.util.List;

/**
 * Renders DocumentsScreen with the header, texts, list, callbacks and enabled flag in that order.
 */
public final class ListSectionLambda implements Yd.p_2 {
    public final Yd.a_2 header;
    public final String title;
    public final String subtitle;
    public final Object items;
    public final Yd.l_2 onSelect;
    public final Yd.a_2 onClick;
    public final boolean enabled;

    public ListSectionLambda(Yd.a_2 header, String str, String str2, List list, Yd.l_2 onSelect, Yd.a_2 onClick, boolean z, int changed) {
        this.header = header;
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        // Flags always come from the constant 1, so obj2 and any caller value are not used.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DocumentsScreenKt.DocumentsScreen(this.header, this.title, this.subtitle, (List) this.items, this.onSelect, this.onClick, this.enabled, composer, changed);
        return Kd.x_2.a;
    }
}
