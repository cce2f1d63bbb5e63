package app.compose;

import Kd.x_2;

import T0.U1_2;

import Yd.a_2;
import Yd.l_2;
import Yd.p_2;

public final class ConditionalContentWithParams implements p_2 {

    public final boolean showLoading;
    public final boolean showEmpty;
    public final String emptyTitle;
    public final String emptyText;
    public final U1_2 modifier;
    public final a_2 primaryAction;
    public final l_2 onItemClick;
    public final a_2 secondaryAction;
    public final a_2 onRetry;
    public final int changed;

    public ConditionalContentWithParams(
        boolean showLoading,
        boolean showEmpty,
        String emptyTitle,
        String emptyText,
        U1_2 modifier,
        a_2 primaryAction,
        l_2 onItemClick,
        a_2 secondaryAction,
        a_2 onRetry,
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

    /**
     * Re-invokes CreditRatingContent with every captured argument in the stored order.
     */
    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        W0.l_2 composer = (W0.l_2) composerObj;
        ((Integer) intObj).intValue();
        int i = changed;
        // The stored flags get bit 0 set before going through Hb.a_2.a; for example, 6 becomes 7.
        // The incoming integer does not affect them.
        int updatedFlags = Hb.a_2.a(i | 1);
        CreditRatingScreenKt.CreditRatingContent(showLoading, showEmpty, emptyTitle, emptyText, modifier, primaryAction, onItemClick, secondaryAction, onRetry, composer, updatedFlags);
        return x_2.a;
    }
}
