package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;

public final class ActivateErrorHandler implements Yd.l_2 {
    public final CreateVirtualCardViewModel viewModel;
    public final int messageResId;

    public ActivateErrorHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageResId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateVirtualCardViewModel viewModel = this.viewModel;
        // The blocking flag is cleared and the screen re-shown before any navigation.
        viewModel.blockingInProgress.j(Boolean.FALSE);
        viewModel.viewState.j(new CreateVirtualCardViewModel.ViewState.Shown());
        int messageResId = this.messageResId;
        // A zero id also navigates back first. navigateToError still runs in every case, getting
        // the id even when it is zero.
        if (messageResId == 0) {
            viewModel.navigator.navigate(NavigationCommand.Back.INSTANCE);
        }
        CreateVirtualCardViewModel.navigateToError(viewModel, VirtualCardErrorParam.UnspecifiedParam.INSTANCE,
                messageResId);
        return Kd.x_2.a;
    }
}
