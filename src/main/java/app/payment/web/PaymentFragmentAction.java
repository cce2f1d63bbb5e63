package app.payment.web;

import app.navigation.NavigationCommand;
import com.effective.payments.presentation.PaymentFragment;

public final class PaymentFragmentAction implements Yd.a_2 {
    public final PaymentFragment fragment;

    public PaymentFragmentAction(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke() {
        fe.m_2<Object>[] kPropertyArr = PaymentFragment.PROPERTIES;
        this.fragment.getViewModel().navigator.navigate(NavigationCommand.Back.instance);
        return Kd.x_2.a;
    }
}
