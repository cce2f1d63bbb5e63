/*
 * Compose content lambda for the OTP screen. When composer.r accepts the change flags, it gets a
 * state object from the view model's state through B1_2.a. It then passes an
 * OtpFragment.EffectsCollector to X_2.d keyed on Unit and calls TopBarScaffold.TopBarLayout with
 * an empty title, an OtpTopBarAction and an OtpStateContent body built from that state. Otherwise
 * it calls composer.F. The collector and the top bar action are cached in the composer and rebuilt
 * only as described below.
 */
package app.otp.resend;

import W0.B1_2;
import W0.X_2;
import W0.l_2$a_2$a;
import W0.u0_2;
import app.ui.components.TopBarScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.briverio.otp.presentation.OtpFragment;

public final class OtpScreenContent implements Function2 {
    public final OtpFragment fragment;

    public OtpScreenContent(final OtpFragment otpFragment) {
        fragment = otpFragment;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        W0.l_2 composer = (W0.l_2) firstArg;
        int changed = (Integer) secondArg;
        // composer.r gets bit 0 of changed and whether its low two bits differ from 2; for
        // example, changed = 2 gives r(0, false) and changed = 3 gives r(1, true).
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            final u0_2 uiState = B1_2.a(fragment.getViewModel().state, composer, 0);

            Unit unit = Unit.INSTANCE;
            boolean changed3 = composer.B(fragment);
            Object rememberedValue2 = composer.z();
            l_2$a_2$a empty = W0.l_2.a_2.a;

            // A new collector is built and stored with composer.t only when composer.B reports the
            // fragment as changed or the slot holds the l_2.a_2.a marker; otherwise the earlier
            // instance from composer.z() is reused.
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new OtpFragment.EffectsCollector(this.fragment, null);
                composer.t(rememberedValue2);
            }
            X_2.d(composer, (Function2) rememberedValue2, unit);

            boolean changed4 = composer.B(fragment);
            Object rememberedValue3 = composer.z();
            // The top bar action follows the same rule, so it is rebuilt only for a changed
            // fragment or an empty slot.
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 = new OtpTopBarAction(this.fragment, 0);
                composer.t(rememberedValue3);
            }
            // The body lambda keeps uiState itself, and OtpStateContent calls getValue() on it
            // each time it runs.
            TopBarScaffold.TopBarLayout("", null, (Function0) rememberedValue3, null, e1.g_2.c(853823761, new OtpStateContent(fragment, uiState), composer), composer, 24582, 10);

        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
