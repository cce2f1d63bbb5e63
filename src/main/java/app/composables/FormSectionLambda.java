/*
 * Replays a DocumentsScreenKt.DocumentsScreenContent call. It keeps the title, subtitle, list, two
 * callbacks, content slot and the original change and default masks, then calls the function again
 * with the Composer given to invoke.
 */
package app.composables;

import java.util.List;

public final class FormSectionLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final Object items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    /**
     * Unlike changed, it is passed on unmodified as the last argument.
     */
    public final int defaults;

    public FormSectionLambda(String str, String str2, List list, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, int changed, int defaults) {
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // ORs 1 into the saved flags before updateChangedFlags, so a saved value of 6 becomes 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DocumentsScreenKt.DocumentsScreenContent(this.title, this.subtitle, (List) this.items, this.onSelect, this.onClick, this.content, composer, changed, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
