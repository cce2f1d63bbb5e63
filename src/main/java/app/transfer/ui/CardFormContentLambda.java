/*
 * Draws the card form from the current screen state. When the composer lets the body run, it reads
 * the card number, CVC, expiry year and month, and the number-focus flag from the state, then
 * passes them with the captured title and enabled flag to ComposeCardForm. Otherwise the group is
 * skipped.
 */
package app.transfer.ui;

import lang.Unit;

import runtime.Composer;
import runtime.ComposeState;
import runtime.MutableComposeState;

import core.result.TaggedValue;

import function.Function2;

public final class CardFormContentLambda implements Function2 {

    public final MutableComposeState state;
    public final String title;
    public final TransferMoneyCardFragment viewModel;
    public final boolean enabled;

    public CardFormContentLambda(TransferMoneyCardFragment viewModel, String title, boolean enabled, MutableComposeState state) {
        this.viewModel = viewModel;
        this.title = title;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        int changed = (Integer)changedValue;
        // Same gate as TransferFormContentLambda: the second argument is false only when changed & 3 equals
        // 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Every field read goes through getValue() and a cast to
            // AttachmentGroupConsumer.State, so a state holding any other type throws
            // ClassCastException.
            ComposeState stateValue = this.state;
            TaggedValue<String> cardNumber = ((AttachmentGroupConsumer.State) stateValue.getValue()).cardNumber;
            TaggedValue<String> cardCvc = ((AttachmentGroupConsumer.State) stateValue.getValue()).cardCvc;
            TaggedValue<String> cardValidTillYear = ((AttachmentGroupConsumer.State) stateValue.getValue()).cardValidTillYear;
            TaggedValue<String> cardValidTillMonth = ((AttachmentGroupConsumer.State) stateValue.getValue()).cardValidTillMonth;
            boolean isNumberFocused = ((AttachmentGroupConsumer.State) stateValue.getValue()).isNumberFocused;
            // No Task is passed: null fills the slot where ContentLambda hands over its captured
            // Task, and 0 goes in as the changed flags.
            this.viewModel.ComposeCardForm(
                    this.title,
                    cardNumber,
                    cardCvc,
                    cardValidTillYear,
                    cardValidTillMonth,
                    this.enabled,
                    isNumberFocused,
                    null,
                    composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
