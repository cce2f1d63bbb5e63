package app.compose;

import Kd.x_2;

import W0.l_2;

import Yd.a_2;
import Yd.p_2;

import app.ui.components.ScreenContainer;

public final class ConditionalContent implements p_2 {

    public final boolean showLoading;
    public final a_2 emptyAction;
    public final boolean showEmpty;
    public final String emptyTitle;
    public final String emptyText;
    public final a_2 primaryAction;
    public final a_2 secondaryAction;

    public ConditionalContent(
        boolean showLoading,
        a_2 emptyAction,
        boolean showEmpty,
        String emptyTitle,
        String emptyText,
        a_2 primaryAction,
        a_2 secondaryAction) {
        this.showLoading = showLoading;
        this.emptyAction = emptyAction;
        this.showEmpty = showEmpty;
        this.emptyTitle = emptyTitle;
        this.emptyText = emptyText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        l_2 composer = (l_2) composerObj;
        int changed = ((Integer) intObj).intValue();
        // When r declines, F is called and none of the branches below run.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // Branch order sets priority: loading beats empty, and the error card shows only when
            // both flags are false.
            if (showLoading) {
                // Each branch opens a group with its own key and closes it with G. Here the group
                // is closed before emptyAction runs, so that call falls outside it.
                composer.M(-1701563979);
                composer.G();
                emptyAction.invoke();
            } else if (showEmpty) {
                composer.M(-1701562887);
                ScreenContainer.ScreenContent(0, 1, composer, null);
                composer.G();
            } else {
                composer.M(-1701561652);
                CreditRatingScreenKt.ErrorCodeCard(
                    emptyTitle, emptyText, primaryAction, secondaryAction, composer, 0);
                composer.G();
            }
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
