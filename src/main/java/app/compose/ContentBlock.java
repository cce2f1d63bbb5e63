package app.compose;

import Kd.x_2;

import T0.U1_2;

import W0.l_2;

import Yd.p_2;

import app.referral.presentation.ReferralViewModel;

public final class ContentBlock implements p_2 {
    public final ReferralViewModel state;
    public final U1_2 model;

    /**
     * The field names are crossed: state holds the ReferralViewModel and model holds the U1_2
     * argument.
     */
    public ContentBlock(ReferralViewModel model1, U1_2 state, int mask) {
        this.state = model1;
        this.model = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        l_2 composer = (l_2) composerObj;
        ((Integer) intObj).intValue();
        // The flags passed on come from Hb.a_2.a(1), not from the incoming argument.
        int code = Hb.a_2.a(1);
        CreditRatingScreenKt.CreditRatingScreen(state, model, composer, code);
        return x_2.a;
    }
}
