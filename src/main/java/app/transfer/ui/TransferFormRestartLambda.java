/*
 * Replays ComposeTransferForm with the values captured at construction, serving as a callback over
 * a composer and an int. The incoming int is unboxed and dropped, the flags passed on come from
 * updateChangedFlags(1), and the constructor's flags parameter is not kept.
 */
package app.transfer.ui;

import Hb.ComposeStateHelper;

import lang.Unit;

import runtime.Composer;

import app.bank.SelectedBankUi;

import java.util.List;

import function.Function2;

public final class TransferFormRestartLambda implements Function2 {

    /**
     * By position in TransferFormContentLambda's call, firstValue is the title, secondValue the
     * input text, thirdValue the enabled flag and fourthValue the number availability. The
     * bankName and checked fields fill the selection and focus flags.
     */
    public final String firstValue;
    public final String secondValue;
    public final boolean thirdValue;
    public final boolean fourthValue;
    public final TransferMoneyCardFragment viewModel;
    public final List leftItems;
    public final List visible;
    public final List taskState;
    public final String label;
    public final SelectedBankUi enabled;
    public final String readOnly;
    public final boolean bankName;
    public final boolean checked;

    public TransferFormRestartLambda(TransferMoneyCardFragment viewModel, String firstValue, String secondValue, boolean thirdValue, boolean fourthValue,
                                           List leftItems, List visible, List taskState, String label, SelectedBankUi enabled, String readOnly,
                                           boolean bankName, boolean checked, int flags) {
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.leftItems = leftItems;
        this.visible = visible;
        this.taskState = taskState;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.bankName = bankName;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)changedValue).intValue();
        // The flags from updateChangedFlags(1) are used regardless of the incoming int, whose
        // unboxing above only checks that it is an Integer.
        int changed = ComposeStateHelper.updateChangedFlags(1);
        // These positions match TransferFormContentLambda's call. The three lists sit where it passes banks,
        // recentBanks and foundBanks, followed by the query, selected bank and error text.
        this.viewModel.ComposeTransferForm(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.leftItems, this.visible, this.taskState, this.label, this.enabled, this.readOnly, this.bankName, this.checked, composer, changed);
        return Unit.INSTANCE;
    }
}
