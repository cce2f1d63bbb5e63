/*
 * Holds the seven arguments of DocumentsScreenKt.DocumentsNavHost and replays them, with the
 * Composer passed as the first argument, each time it is invoked, returning Unit.
 */
package app.composables;

import java.util.List;

import w4.M_2;

public final class DocumentsNavHostRestartLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stored as Object though set from a List, and invoke casts it back, as it does
     * secondaryItems.
     */
    public final Object items;
    public final Object secondaryItems;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onSecondarySelect;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final M_2 status;

    public DocumentsNavHostRestartLambda(List list, List list2, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onSecondarySelect, kotlin.jvm.functions.Function0 onClick, boolean z, M_2 status, int changed) {
        this.items = list;
        this.secondaryItems = list2;
        this.onSelect = onSelect;
        this.onSecondarySelect = onSecondarySelect;
        this.onClick = onClick;
        this.enabled = z;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Every replay passes updateChangedFlags(1), and the constructor's changed argument plays
        // no part.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DocumentsScreenKt.DocumentsNavHost((List) this.items, (List) this.secondaryItems, this.onSelect, this.onSecondarySelect, this.onClick, this.enabled, this.status, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
