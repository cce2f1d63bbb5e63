package app.traders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.trader.TraderUi;

/**
 * Variant 0 expects a TraderListAdapter and a TraderAddress.
 */
public final class PayloadRunnable implements Function0<Object> {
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
                ((TraderListAdapter) this.tree).getCallback().subscribeTrader((TraderUi) this.item);
                return Unit.INSTANCE;
            default:
                // The service desk's ticket adapter (CommentAttachmentHolder, PayloadActionBuilder) is in no
                // file, so this kind does nothing:
                // Here tree is the PayloadActionBuilder and item is the CommentAttachmentHolder.
                // This is the reverse of ActionRunnable2's variant 1.
                // PayloadActionBuilder builder = (PayloadActionBuilder) this.tree;
                // return CommentAttachmentHolder.d((CommentAttachmentHolder) this.item, builder);
                return Unit.INSTANCE;
        }
    }
}
