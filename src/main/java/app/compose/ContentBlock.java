package app.compose;

import kotlin.Unit;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.referral.presentation.ReferralViewModel;

public final class ContentBlock implements Function2 {
    public final ReferralViewModel state;
    public final SnackbarHostState model;

    /**
     * The field names are crossed: state holds the ReferralViewModel and model holds the SnackbarHostState
     * argument.
     */
    public ContentBlock(ReferralViewModel model1, SnackbarHostState state, int mask) {
        this.state = model1;
        this.model = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).intValue();
        // The flags passed on come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not from the incoming argument.
        int code = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CreditRatingScreenKt.CreditRatingScreen(state, model, composer, code);
        return Unit.INSTANCE;
    }
}
