/*
 * Click handler that shows an alert dialog built from three string resources looked up through the
 * payment fragment.
 */
package app.payment.web;

import android.view.View;

import com.effective.payments.presentation.PaymentFragment;

import ru.briverio.core.utils.ExtensionsKt;

public final class PaymentFragmentClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public PaymentFragmentClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fe.m_2<Object>[] kPropertyArr = PaymentFragment.PROPERTIES;
        androidx.fragment.app.j_2 fragment = this.fragment;
        // Each click looks the strings up again and opens a new dialog. The nulls and the final 52
        // are passed unchanged to showAlertDialog.
        ExtensionsKt.showAlertDialog(fragment, fragment.V(2132017908), fragment.V(2132017907), null, fragment.V(2132017906), null, 52);
    }
}
