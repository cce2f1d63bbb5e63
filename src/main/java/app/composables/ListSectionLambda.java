/*
 * Replays the DocumentsScreenKt.DocumentsScreen overload that takes a header callback, title,
 * subtitle, list, select and click callbacks and an enabled flag, adding the Composer passed to
 * invoke.
 */
package app.composables;

import java.util.List;

public final class ListSectionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 header;
    public final String title;
    public final String subtitle;
    /**
     * Kept as Object and cast to List when it is forwarded.
     */
    public final Object items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;

    /**
     * The last argument, changed, is not kept, and invoke always passes updateChangedFlags(1)
     * instead.
     */
    public ListSectionLambda(kotlin.jvm.functions.Function0 header, String str, String str2, List list, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClick, boolean z, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DocumentsScreenKt.DocumentsScreen(this.header, this.title, this.subtitle, (List) this.items, this.onSelect, this.onClick, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
