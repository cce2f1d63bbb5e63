/*
 * Compose content lambda that draws an OtpFragment's UI by passing the Composer it receives,
 * together with a fixed change mask, to the fragment's renderContent.
 */
package app.otp.resend;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.briverio.otp.presentation.OtpFragment;

public final class OtpFragmentBinder implements Function2 {
    public final OtpFragment fragment;

    /**
     * index is accepted but never stored, so two instances differ only in their fragment.
     */
    public OtpFragmentBinder(OtpFragment otpFragment, int index) {
        this.fragment = otpFragment;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // A first argument that is not a Composer fails here with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        ((Integer) secondArg).getClass();
        // The mask always comes from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). The incoming Integer is cast but its value is
        // ignored.
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.fragment.renderContent(composer, changed2);
        return Unit.INSTANCE;
    }
}
