/*
 * A deferred action with two variants sharing one class. Variant 0 subscribes a trader through the
 * view holder's callback. Any other variant writes a payment amount into a fragment's amount
 * field. invoke() takes no arguments and returns Kd.x_2.a once its side effect is done.
 */
package app.traders;

import app.payment.ui.PaymentDetailsUi;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;

/**
 * In variant 0, tree is a TraderViewHolder and item is a TraderListItem.Trader. Otherwise they are
 * a TelvaVexFragment and a PaymentDetailsUi. Mismatched types throw ClassCastException.
 */
public final class ActionRunnable implements Yd.a_2 {
    public final int variant;
    public final Object tree;
    public final Object item;

    public ActionRunnable(Object obj, int i, Object obj2) {
        this.variant = i;
        this.tree = obj;
        this.item = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.item;
        Object obj2 = this.tree;
        switch (i) {
            case 0:
                ((TraderViewHolder) obj2).callback.subscribeTrader(((TraderListItem.Trader) obj).headers);
                return Kd.x_2.a;
            default:
                TelvaVexFragment fragment = (TelvaVexFragment) obj2;
                PaymentDetailsUi data = (PaymentDetailsUi) obj;
                fe.m_2<Object>[] bindingProperties = TelvaVexFragment.bindingProperties;
                // String.valueOf writes amountToPay as plain text, with no grouping or currency
                // sign added.
                fragment.getBinding().amountValue.setText(String.valueOf(data.amountToPay));
                return Kd.x_2.a;
        }
    }
}
