/*
 * A Compose content lambda that renders the payment screen. It captures a PaymentStateViewModel
 * and three click callbacks in the constructor. Each invoke() hands them, together with the
 * Composer, unchanged to PaymentScreenKt.PaymentScreen, so the class holds no logic of its own
 * beyond that call.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStateContent implements Function2 {
    public final kotlin.jvm.functions.Function0 onCheckOut;
    public final kotlin.jvm.functions.Function0 onPayVodafone;
    public final kotlin.jvm.functions.Function0 onPaynow;
    public final PaymentStateViewModel stateProvider;

    public ScreenStateContent(PaymentStateViewModel stateProvider, kotlin.jvm.functions.Function0 onPayVodafone, kotlin.jvm.functions.Function0 onPaynow, kotlin.jvm.functions.Function0 onCheckOut, int i) {
        this.stateProvider = stateProvider;
        this.onPayVodafone = onPayVodafone;
        this.onPaynow = onPaynow;
        this.onCheckOut = onCheckOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The callbacks go out in the same order the constructor takes them. The flags come from
        // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not from obj2.
        PaymentScreenKt.PaymentScreen(this.stateProvider, this.onPayVodafone, this.onPaynow, this.onCheckOut, composer, changedFlags);
        // The Unit.INSTANCE return only satisfies Function2. PaymentScreen's own result, if any,
        // is not used.
        return Unit.INSTANCE;
    }
}
