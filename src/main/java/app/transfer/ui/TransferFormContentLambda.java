/*
 * Draws the bank transfer form from the current screen state. When the composer lets the body run,
 * ten values are read from the AttachmentGroupConsumer.State held in state and passed, with the
 * captured title and enabled flag, to ComposeTransferForm. Otherwise the group is skipped.
 */
package app.transfer.ui;

import lang.Unit;

import runtime.Composer;
import runtime.ComposeState;
import runtime.MutableComposeState;

import app.bank.BankUi;
import app.bank.SelectedBankUi;

import java.util.List;

import function.Function2;

public final class TransferFormContentLambda implements Function2 {

    public final MutableComposeState state;
    public final String title;
    public final TransferMoneyCardFragment viewModel;
    public final boolean enabled;

    public TransferFormContentLambda(TransferMoneyCardFragment viewModel, String title, boolean enabled, MutableComposeState state) {
        this.viewModel = viewModel;
        this.title = title;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        int changed = (Integer)changedValue;
        // Worked example: changed = 6 gives 6 & 1 = 0 and 6 & 3 = 2, so the second argument is
        // false. changed = 7 gives 1 and 3, so it is true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeState stateValue = this.state;
            // Each value calls getValue() afresh and casts the result, so the ten reads are
            // separate reads of the state.
            String inputText = ((AttachmentGroupConsumer.State) stateValue.getValue()).inputText;
            List<BankUi> banks = ((AttachmentGroupConsumer.State) stateValue.getValue()).banks;
            List<BankUi> recentBanks = ((AttachmentGroupConsumer.State) stateValue.getValue()).recentBanks;
            List<BankUi> foundBanks = ((AttachmentGroupConsumer.State) stateValue.getValue()).foundBanks;
            String queryText = ((AttachmentGroupConsumer.State) stateValue.getValue()).queryText;
            SelectedBankUi selectedBank = ((AttachmentGroupConsumer.State) stateValue.getValue()).selectedBank;
            String errorText = ((AttachmentGroupConsumer.State) stateValue.getValue()).errorText;
            boolean isNumberAvailable = ((AttachmentGroupConsumer.State) stateValue.getValue()).isNumberAvailable;
            boolean isNumberSelected = ((AttachmentGroupConsumer.State) stateValue.getValue()).isNumberSelected;
            boolean isNumberFocused = ((AttachmentGroupConsumer.State) stateValue.getValue()).isNumberFocused;
            // The argument order is title, input, enabled, number availability, the three bank
            // lists, query, selected bank, error, selection and focus, with 0 as the changed
            // flags. TransferFormRestartLambda replays this same order.
            this.viewModel.ComposeTransferForm(
                    this.title,
                    inputText,
                    this.enabled,
                    isNumberAvailable,
                    banks,
                    recentBanks,
                    foundBanks,
                    queryText,
                    selectedBank,
                    errorText,
                    isNumberSelected,
                    isNumberFocused,
                    composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
