package app.transfer.ui;

import kotlin.Unit;

import app.tabs.DetailPaymentAdapter;

import gestures.ClickableNode;

import kotlin.jvm.functions.Function0;

/**
 * Serves three actions. The target must be the type the chosen case casts to.
 */
public final class ActionInvoker implements Function0 {

    public final int variant;
    public final Object target;

    public ActionInvoker(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The variant picks which of the merged actions runs.
        switch(this.variant) {
            case 0:
                // Kept as a comment: it reads another version of the card page's view model (getViewModel(), onAction, Action.Clicked); the build's TransferMoneyCardFragment holds an AttachmentGroupConsumer taking ConfirmOtpAction.
                // ((TransferMoneyCardFragment)this.target).getViewModel().onAction(AttachmentGroupConsumer.Action.Clicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 returns a string resource resolved through the holder's view context.
                return ((DetailPaymentAdapter.InputTextViewHolder)this.target).itemView.getContext().getString(2132018527);
            // Any other variant runs the node's onClick and returns TRUE.
            default:
                ((ClickableNode)this.target).onClick.invoke();
                return Boolean.TRUE;
        }
    }
}
