package app.composables;

import java.util.List;

/**
 * Renders a DocumentList from the stored items and selection callback.
 */
public final class ItemsSelectLambda implements Yd.p_2 {
    public final Object items;
    public final Yd.l_2 onSelect;
    public final int changed;

    public ItemsSelectLambda(int changed, Yd.l_2 onSelect, List list) {
        this.items = list;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        // Flags come from the stored changed value with bit 0 forced on. For example, 4 becomes 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DocumentListKt.DocumentList((List) this.items, this.onSelect, composer, changed);
        return Kd.x_2.a;
    }
}
