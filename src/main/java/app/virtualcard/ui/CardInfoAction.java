/*
 * Zero-argument action with two roles chosen by mode. Mode 0 asks the info fragment's view model
 * to open the web view. Any other mode builds a PaymentStateFlowCollector for a
 * BasePayPhoneViewModel and wraps it in vf.e0_2. It passes that wrapper to
 * androidx.lifecycle.v_2.b and returns the result.
 */
package app.virtualcard.ui;

import ru.briverio.service.phone.presentation.BasePayPhoneViewModel;
import ru.briverio.service.phone.presentation.PaymentStateFlowCollector;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class CardInfoAction implements Yd.a_2 {
    public final int mode;
    /**
     * Must be a CreateVirtualCardInfoFragment for mode 0 and a BasePayPhoneViewModel otherwise; a
     * mismatch throws ClassCastException on invoke.
     */
    public final Object owner;

    public CardInfoAction(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CreateVirtualCardInfoFragment createVirtualCardInfoFragment = (CreateVirtualCardInfoFragment) this.owner;
                fe.m_2<Object>[] kPropertyArr = CreateVirtualCardInfoFragment.delegatedProperties;
                createVirtualCardInfoFragment.getViewModel()
                        .onAction(CreateVirtualCardViewModel.Action.OpenWebView.INSTANCE);
                return Kd.x_2.a;
            default:
                BasePayPhoneViewModel basePayPhoneViewModel = (BasePayPhoneViewModel) this.owner;
                PaymentStateFlowCollector collector = new PaymentStateFlowCollector(basePayPhoneViewModel, null);
                return androidx.lifecycle.v_2.b(new vf.e0_2<>(collector),
                        androidx.lifecycle.q0_2.a(basePayPhoneViewModel).a, 2);
        }
    }
}
