/*
 * Forwards a checkbox change to the B2P view model by passing a new CardSaveChangedCoroutine,
 * built with the view model and the new checked state, to sf.h_2.b along with q0_2.a(viewModel).
 * The button argument is ignored, and each change starts another coroutine.
 */
package app.payment.web;

import android.widget.CompoundButton;

import androidx.lifecycle.q0_2;

import com.effective.payments.presentation.B2pPaymentFragment;
import com.effective.payments.presentation.B2pViewModel;

public final class B2pPaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final B2pPaymentFragment fragment;

    public B2pPaymentCheckedListener(B2pPaymentFragment b2pPaymentFragment) {
        this.fragment = b2pPaymentFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        fe.m_2<Object>[] kPropertyArr = B2pPaymentFragment.PROPERTIES;
        B2pViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        sf.h_2.b(q0_2.a(viewModel), null, null, new CardSaveChangedCoroutine(viewModel, z, null), 3);
    }
}
