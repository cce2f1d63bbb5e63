package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing int constructor argument is never stored.
 */
public final class ScreenStateContent implements Function2 {
    public final Yd.a_2 onCheckOut;
    public final Yd.a_2 onPayVodafone;
    public final Yd.a_2 onPaynow;
    public final PaymentStateViewModel stateProvider;

    public ScreenStateContent(PaymentStateViewModel stateProvider, Yd.a_2 onPayVodafone, Yd.a_2 onPaynow, Yd.a_2 onCheckOut, int i) {
        this.stateProvider = stateProvider;
        this.onPayVodafone = onPayVodafone;
        this.onPaynow = onPaynow;
        this.onCheckOut = onCheckOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The callbacks go out in the same order the constructor takes them. The flags come from
        // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not from obj2.
        PaymentScreenKt.PaymentScreen(this.stateProvider, this.onPayVodafone, this.onPaynow, this.onCheckOut, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
