/*
 * Replays DocumentListKt.DocumentList with the default Modifier, the captured list and the select
 * callback whenever it is invoked with a Composer.
 */
package app.composables;

import java.util.List;

public final class ItemsSelectLambda implements kotlin.jvm.functions.Function2 {
    public final Object items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed, then the callback, then the list.
     */
    public ItemsSelectLambda(int changed, kotlin.jvm.functions.Function1 onSelect, List list) {
        this.items = list;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Sets bit 1 on the saved flags first, so 0 becomes 1 and 4 becomes 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DocumentListKt.DocumentList(androidx.compose.ui.Modifier.Companion, (List) this.items, this.onSelect, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
