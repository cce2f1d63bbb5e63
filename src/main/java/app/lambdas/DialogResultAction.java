package app.lambdas;

public final class DialogResultAction implements Yd.l_2 {
    public final MoneyTransferConfirmationViewModel viewModel;

    public final boolean flag;

    public DialogResultAction(MoneyTransferConfirmationViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object p0) {
        Kd.m_2 p = (Kd.m_2) p0;
        MoneyTransferConfirmationViewModel.showError(this.viewModel, this.flag);
        return Kd.x_2.a;
    }
}
