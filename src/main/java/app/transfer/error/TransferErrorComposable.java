/*
 * Adapts the fragment's renderContent to a two-argument function: invoke casts its first argument
 * to W0.l_2, calls renderContent with Hb.a_2.a(1) and that value, and returns x_2.a.
 */
package app.transfer.error;

import Kd.x_2;

import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment;

public final class TransferErrorComposable implements Yd.p_2 {
    public final TransferMoneyErrorFragment fragment;

    public TransferErrorComposable(TransferMoneyErrorFragment transferMoneyErrorFragment, int i) {
        this.fragment = transferMoneyErrorFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        W0.l_2 composer = (W0.l_2) obj;
        int changedFlags = Hb.a_2.a(1);
        this.fragment.renderContent(changedFlags, composer);
        return x_2.a;
    }
}
