package app.compose;

import Kd.x_2;

import W0.l_2;

import Yd.a_2;
import Yd.p_2;

public final class ContentWrapper implements p_2 {
    public final String title;
    public final String subtitle;
    public final a_2 primaryAction;
    public final a_2 secondaryAction;

    public ContentWrapper(
            String title,
            String subtitle,
            a_2 primaryAction,
            a_2 secondaryAction,
            int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Re-invokes ErrorCodeCard with the captured texts and actions.
     */
    @Override public final Object invoke(Object composerObj, Object intObj) {
        l_2 composer = (l_2) composerObj;
        ((Integer) intObj).intValue();
        // The flags passed on come from Hb.a_2.a(1), not from the incoming argument.
        int code = Hb.a_2.a(1);
        CreditRatingScreenKt.ErrorCodeCard(title, subtitle, primaryAction, secondaryAction, composer, code);
        return x_2.a;
    }
}
