/*
 * Function1 that ignores the Pair it receives and calls
 * MoneyTransferConfirmationViewModel.showError with the stored view model and flag. It then
 * returns Unit.
 */
package app.lambdas;

public final class DialogResultAction implements kotlin.jvm.functions.Function1<kotlin.Pair<?, ?>, kotlin.Unit> {
    public final MoneyTransferConfirmationViewModel viewModel;

    public final boolean flag;

    public DialogResultAction(MoneyTransferConfirmationViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public kotlin.Unit invoke(kotlin.Pair<?, ?> p) {
        // The pair's contents play no part, so any dialog result leads to the same error display.
        MoneyTransferConfirmationViewModel.showError(this.viewModel, this.flag);
        return kotlin.Unit.INSTANCE;
    }
}
