/*
 * A Compose content lambda that renders one list item through PaymentScreenKt.ListItem. The
 * constructor captures the title, the three flags, the content description and the three callbacks
 * once. Every invoke() forwards those same values, so the item is drawn with identical arguments
 * until a new instance is built.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final String title;
    public final kotlin.jvm.functions.Function0 trailingContent;
    public final kotlin.jvm.functions.Function1 visibility;
    public final boolean loading;
    public final boolean enabled;
    public final boolean isSelected;
    public final String contentDescription;

    public ListItemContent(String title, boolean loading, boolean enabled, String contentDescription, boolean isSelected, kotlin.jvm.functions.Function0 leadingContent, kotlin.jvm.functions.Function1 visibility, kotlin.jvm.functions.Function0 trailingContent, int i) {
        this.title = title;
        this.loading = loading;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.isSelected = isSelected;
        this.leadingContent = leadingContent;
        this.visibility = visibility;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The order matches the constructor's. Several neighbouring arguments share a type
        // (String, boolean, kotlin.jvm.functions.Function0), so a swap would still compile. Keep this call and the
        // ListItem parameters in step.
        PaymentScreenKt.ListItem(this.title, this.loading, this.enabled, this.contentDescription, this.isSelected, this.leadingContent, this.visibility, this.trailingContent, composer, changedFlags);
        // Function2 must return an object, so Unit.INSTANCE is returned. It carries no result.
        return Unit.INSTANCE;
    }
}
