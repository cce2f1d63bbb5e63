package app.traders;

import app.trader.TraderAddress;
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentAttachmentHolder;
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

/**
 * Variant 0 expects a TraderListAdapter and a TraderAddress.
 */
public final class PayloadRunnable implements Yd.a_2 {
    public final int variant;
    public final Object tree;
    public final Object item;

    public PayloadRunnable(Object tree, int size, Object item) {
        this.variant = size;
        this.tree = tree;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((TraderListAdapter) this.tree).callback.subscribeTrader((TraderAddress) this.item);
                return Kd.x_2.a;
            default:
                // Here tree is the PayloadActionBuilder and item is the CommentAttachmentHolder.
                // This is the reverse of ActionRunnable2's variant 1.
                PayloadActionBuilder builder = (PayloadActionBuilder) this.tree;
                return CommentAttachmentHolder.d((CommentAttachmentHolder) this.item, builder);
        }
    }
}
