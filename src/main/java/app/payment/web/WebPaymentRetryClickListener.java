/*
 * Click handler that calls the web payment view model's onBackPressed, so a tap here acts exactly
 * like the back listener.
 */
package app.payment.web;

import android.view.View;

import com.effective.payments.presentation.WebPaymentFragment;

public final class WebPaymentRetryClickListener implements View.OnClickListener {
    public final WebPaymentFragment fragment;

    public WebPaymentRetryClickListener(WebPaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().onBackPressed();
    }
}
