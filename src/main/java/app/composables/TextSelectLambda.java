/*
 * Replays DocumentSectionKt.DocumentSection with the default Modifier, the stored text, the list
 * and the select callback whenever it is invoked with a Composer.
 */
package app.composables;

import java.util.List;

public final class TextSelectLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final Object items;
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * Takes changed first and the list last, but does not keep changed.
     */
    public TextSelectLambda(int changed, kotlin.jvm.functions.Function1 onSelect, String str, List list) {
        this.text = str;
        this.items = list;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from the constant 7 on every replay.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DocumentSectionKt.DocumentSection(androidx.compose.ui.Modifier.Companion, this.text, (List) this.items, this.onSelect, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
