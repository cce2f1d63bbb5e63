/*
 * Function1 over ErrorReason with the same body as ErrorReasonAction. It ignores the reason,
 * passes the stored view model and flag to the static showError, and returns Unit.
 */
package app.lambdas;

import ru.briverio.core.entity.ErrorReason;

public final class ErrorReasonHandler implements kotlin.jvm.functions.Function1<ErrorReason, kotlin.Unit> {
    public final MoneyTransferConfirmationViewModel viewModel;

    public final boolean flag;

    public ErrorReasonHandler(MoneyTransferConfirmationViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public kotlin.Unit invoke(ErrorReason it) {
        // The result depends only on the two fields fixed at construction, never on the reason
        // passed in.
        MoneyTransferConfirmationViewModel.showError(this.viewModel, this.flag);
        return kotlin.Unit.INSTANCE;
    }
}
