package app.otp.resend;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.briverio.otp.presentation.OtpFragment;

/**
 * Rendering is handed to the fragment's renderContent.
 */
public final class OtpFragmentBinder implements Function2 {
    public final OtpFragment fragment;

    public OtpFragmentBinder(OtpFragment otpFragment, int index) {
        this.fragment = otpFragment;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        W0.l_2 composer = (W0.l_2) firstArg;
        ((Integer) secondArg).getClass();
        // The mask always comes from Hb.a_2.a(1). The incoming Integer is cast but its value is
        // ignored.
        int changed2 = Hb.a_2.a(1);
        this.fragment.renderContent(changed2, composer);
        return Unit.INSTANCE;
    }
}
