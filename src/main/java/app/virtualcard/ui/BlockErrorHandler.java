package app.virtualcard.ui;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;

public final class BlockErrorHandler implements Yd.l_2 {
    public final CreateVirtualCardViewModel viewModel;
    public final int messageResId;

    public BlockErrorHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageResId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateVirtualCardViewModel viewModel = this.viewModel;
        // Stops the requisites loading flag, then routes to the error screen as a timeout with the
        // stored message id.
        viewModel.loadingRequisites.j(Boolean.FALSE);
        CreateVirtualCardViewModel.navigateToError(viewModel, VirtualCardErrorParam.TimeoutParam.INSTANCE,
                this.messageResId);
        return Kd.x_2.a;
    }
}
