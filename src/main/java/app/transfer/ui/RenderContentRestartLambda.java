/*
 * Calls renderContent on the captured fragment again, with flags from updateChangedFlags(1). The
 * incoming int and the constructor's flags are both ignored.
 */
package app.transfer.ui;

import Hb.ComposeStateHelper;

import lang.Unit;

import runtime.Composer;

import function.Function2;

public final class RenderContentRestartLambda implements Function2 {

    public final TransferMoneyCardFragment viewModel;

    public RenderContentRestartLambda(TransferMoneyCardFragment viewModel, int flags) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)changedValue).intValue();
        int changed = ComposeStateHelper.updateChangedFlags(1);
        // renderContent takes the flags before the composer, the reverse of ComposeCardForm's
        // order.
        this.viewModel.renderContent(changed, composer);
        return Unit.INSTANCE;
    }
}
