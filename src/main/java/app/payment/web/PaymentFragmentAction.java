/*
 * Zero-argument callback that sends the payment fragment's navigator a Back command and returns
 * Unit.
 */
package app.payment.web;

import app.navigation.NavigationCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.effective.payments.presentation.PaymentFragment;

public final class PaymentFragmentAction implements Function0 {
    public final PaymentFragment fragment;

    public PaymentFragmentAction(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched on every invocation, so the fragment must be able to supply it
        // when the callback runs.
        this.fragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
