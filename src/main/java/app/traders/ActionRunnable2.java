package app.traders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.registration.RegistrationDocument;
import app.signup.europe.SelectableItemViewHolder;
import app.trader.TraderUi;

/**
 * Variant 0 expects a TraderListAdapter and a TraderAddress. Variant 1 expects a
 * CommentAttachmentHolder and a PayloadActionBuilder. Other variants expect a
 * SelectableItemViewHolder and a RegistrationDocument.
 */
public final class ActionRunnable2 implements Function0<Object> {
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
                ((TraderListAdapter) this.tree).getCallback().subscribeTrader((TraderUi) this.item);
                return Unit.INSTANCE;
            case 1:
                // The service desk's ticket adapter (CommentAttachmentHolder, PayloadActionBuilder) is in no
                // file, so this kind does nothing:
                // Only this branch returns the result of the call instead of x_2.a.
                // return CommentAttachmentHolder.b((CommentAttachmentHolder) this.tree, (PayloadActionBuilder) this.item);
                return Unit.INSTANCE;
            default:
                SelectableItemViewHolder holder = (SelectableItemViewHolder) this.tree;
                RegistrationDocument item = (RegistrationDocument) this.item;
                holder.getOnTextClick().invoke(item);
                return Unit.INSTANCE;
        }
    }
}
