package app.traders;

import app.registration.RegistrationDocument;
import app.signup.europe.SelectableItemViewHolder;
import app.trader.TraderAddress;
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentAttachmentHolder;
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

/**
 * Variant 0 expects a TraderListAdapter and a TraderAddress. Variant 1 expects a
 * CommentAttachmentHolder and a PayloadActionBuilder. Other variants expect a
 * SelectableItemViewHolder and a RegistrationDocument.
 */
public final class ActionRunnable2 implements Yd.a_2 {
    public final int variant;
    public final Object tree;
    public final Object item;

    public ActionRunnable2(Object tree, int size, Object item) {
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
            case 1:
                // Only this branch returns the result of the call instead of x_2.a.
                return CommentAttachmentHolder.b((CommentAttachmentHolder) this.tree, (PayloadActionBuilder) this.item);
            default:
                SelectableItemViewHolder holder = (SelectableItemViewHolder) this.tree;
                RegistrationDocument item = (RegistrationDocument) this.item;
                holder.onTextClick.invoke(item);
                return Kd.x_2.a;
        }
    }
}
