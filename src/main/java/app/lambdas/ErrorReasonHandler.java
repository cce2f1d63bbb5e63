package app.lambdas;

import ru.briverio.core.entity.ErrorReason;

public final class ErrorReasonHandler implements Yd.l_2 {
    public final MoneyTransferConfirmationViewModel viewModel;

    public final boolean flag;

    public ErrorReasonHandler(MoneyTransferConfirmationViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object p0) {
        ErrorReason it = (ErrorReason) p0;
        MoneyTransferConfirmationViewModel.showError(this.viewModel, this.flag);
        return Kd.x_2.a;
    }
}
