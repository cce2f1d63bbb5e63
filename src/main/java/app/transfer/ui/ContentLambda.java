/*
 * Re-invokes ComposeCardForm with argument values captured at construction, serving as a callback
 * that takes a composer and an int. The incoming int is unboxed and ignored. The flags passed on
 * always come from updateChangedFlags(1), and the constructor's flags argument is not stored.
 */
package app.transfer.ui;

import Hb.ComposeStateHelper;

import lang.Unit;

import runtime.Composer;

import app.tasks2.Task;

import core.result.TaggedValue;

import function.Function2;

public final class ContentLambda implements Function2 {

    public final String firstValue;
    public final TaggedValue secondValue;
    public final TaggedValue thirdValue;
    public final TaggedValue fourthValue;
    public final TaggedValue fifthValue;
    public final TransferMoneyCardFragment viewModel;
    public final boolean enabled;
    public final Task visible;
    /**
     * Passed where CardFormContentLambda passes the isNumberFocused flag; the visible field goes
     * into the slot that lambda fills with null.
     */
    public final boolean taskState;

    public ContentLambda(TransferMoneyCardFragment viewModel, String firstValue, TaggedValue secondValue, TaggedValue thirdValue,
                                          TaggedValue fourthValue, TaggedValue fifthValue, boolean enabled, boolean taskState, Task visible, int flags) {
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.enabled = enabled;
        this.taskState = taskState;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)changedValue).intValue();
        int changed = ComposeStateHelper.updateChangedFlags(1);
        this.viewModel.ComposeCardForm(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.enabled, this.taskState, this.visible, composer, changed);
        return Unit.INSTANCE;
    }
}
