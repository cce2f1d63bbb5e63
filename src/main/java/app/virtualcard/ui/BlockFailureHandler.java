package app.virtualcard.ui;

import ru.briverio.core.entity.ErrorReason;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;

public final class BlockFailureHandler implements Yd.l_2 {
    public final CreateVirtualCardViewModel viewModel;
    public final int messageRes;

    public BlockFailureHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageRes = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be an ErrorReason, or the cast throws ClassCastException.
        ErrorReason reason = (ErrorReason) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.blockingInProgress.j(Boolean.FALSE);
        // The error is posted and the view closed before navigating to the unknown-error screen
        // with messageRes.
        viewModel.errors.j(reason);
        viewModel.viewState.j(CreateVirtualCardViewModel.ViewState.Closed.INSTANCE);
        CreateVirtualCardViewModel.navigateToError(viewModel, VirtualCardErrorParam.UnknownParam.INSTANCE,
                this.messageRes);
        return Kd.x_2.a;
    }
}
