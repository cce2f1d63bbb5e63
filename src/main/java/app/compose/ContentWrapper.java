/*
 * A Compose content lambda that renders CreditRatingScreenKt.ErrorCodeCard with a title, a
 * subtitle and two actions captured at construction. The composer comes from the call, and the
 * incoming int is read and ignored.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ContentWrapper(
            String title,
            String subtitle,
            Function0 primaryAction,
            Function0 secondaryAction,
            int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).intValue();
        // The flags passed on come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not from the incoming argument.
        int code = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments go to ErrorCodeCard in the same order ConditionalContent uses, where the
        // first two are emptyTitle and emptyText.
        CreditRatingScreenKt.ErrorCodeCard(title, subtitle, primaryAction, secondaryAction, composer, code);
        return Unit.INSTANCE;
    }
}
