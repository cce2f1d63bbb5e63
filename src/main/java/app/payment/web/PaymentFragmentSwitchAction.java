/*
 * One callback class serving two screens, selected by type. Type 0 sends a B2pPaymentFragment's
 * navigator Back, and any other type calls B0 on a PermissionErrorFragment with 0 and the
 * permissions from its navigation arguments. Both branches return Kd.x_2.a.
 */
package app.payment.web;

import app.navigation.NavigationCommand;
import app.login.registration.PermissionErrorFragmentArgs;
import com.effective.payments.presentation.B2pPaymentFragment;
import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment;

public final class PaymentFragmentSwitchAction implements Yd.a_2 {
    public final int type;
    public final BaseNavigationFragment fragment;

    public PaymentFragmentSwitchAction(BaseNavigationFragment baseNavigationFragment, int i) {
        // Type and fragment must be paired correctly: invoke casts without checking, so type 0
        // with anything but a B2pPaymentFragment, or another type with anything but a
        // PermissionErrorFragment, throws ClassCastException.
        this.type = i;
        this.fragment = baseNavigationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                B2pPaymentFragment b2pPaymentFragment = (B2pPaymentFragment) this.fragment;
                fe.m_2<Object>[] kPropertyArr = B2pPaymentFragment.PROPERTIES;
                b2pPaymentFragment.getViewModel().navigator.navigate(NavigationCommand.Back.INSTANCE);
                return Kd.x_2.a;
            }
            default:
                PermissionErrorFragment permissionErrorFragment = (PermissionErrorFragment) this.fragment;
                // The navigation arguments are read from navArgs on each call rather than cached
                // here.
                permissionErrorFragment.B0(0, ((PermissionErrorFragmentArgs) permissionErrorFragment.navArgs.getValue()).permissions);
                return Kd.x_2.a;
        }
    }
}
