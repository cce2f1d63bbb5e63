/*
 * Click handler that sends the payment status screen's navigator a Back command.
 */
package app.payment.web;

import android.view.View;

import com.effective.payments.presentation.PaymentStatusFragment;

import app.navigation.NavigationCommand;

public final class PaymentStatusClickListener implements android.view.View.OnClickListener {
    public final PaymentStatusFragment fragment;

    public PaymentStatusClickListener(PaymentStatusFragment paymentStatusFragment) {
        this.fragment = paymentStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fe.m_2<Object>[] kPropertyArr = PaymentStatusFragment.PROPERTIES;
        // Reads the navigator field directly and ignores the clicked view; each tap issues another
        // Back command.
        this.fragment.getViewModel().navigator.navigate(NavigationCommand.Back.INSTANCE);
    }
}
