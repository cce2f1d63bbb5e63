/*
 * A Compose content lambda that calls CreditRatingScreenKt.CreditRatingContent again with the nine
 * arguments and the changed mask captured at construction. The composer comes from the call, but
 * the incoming int is read and discarded. The captured mask, not the caller's, therefore decides
 * the flags passed on.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.material3.SnackbarHostState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContentWithParams implements Function2 {

    public final boolean showLoading;
    public final boolean showEmpty;
    public final String emptyTitle;
    public final String emptyText;
    public final SnackbarHostState modifier;
    public final Function0 primaryAction;
    public final Function1 onItemClick;
    public final Function0 secondaryAction;
    public final Function0 onRetry;
    /**
     * The mask taken at construction; every invoke reuses it unchanged.
     */
    public final int changed;

    public ConditionalContentWithParams(
        boolean showLoading,
        boolean showEmpty,
        String emptyTitle,
        String emptyText,
        SnackbarHostState modifier,
        Function0 primaryAction,
        Function1 onItemClick,
        Function0 secondaryAction,
        Function0 onRetry,
        int changed) {
        this.showLoading = showLoading;
        this.showEmpty = showEmpty;
        this.emptyTitle = emptyTitle;
        this.emptyText = emptyText;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.onItemClick = onItemClick;
        this.secondaryAction = secondaryAction;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) intObj).intValue();
        int i = changed;
        // Bit 0 is set before updateChangedFlags runs: a captured changed of 4 becomes 4 | 1 = 5,
        // and 5 stays 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        CreditRatingScreenKt.CreditRatingContent(showLoading, showEmpty, emptyTitle, emptyText, modifier, primaryAction, onItemClick, secondaryAction, onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
