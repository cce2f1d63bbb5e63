/*
 * Handles an activation error: it resets the blocking-in-progress flag, shows the view again, and
 * routes to the error screen with the unspecified-error parameter and the stored message resource
 * id.
 */
package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;

public final class ActivateErrorHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CreateVirtualCardViewModel viewModel;
    /**
     * Resource id for the error message. Zero also triggers an extra Back navigation.
     */
    public final int messageResId;

    public ActivateErrorHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageResId = i;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.getBlockingInProgress().setValue(Boolean.FALSE);
        viewModel.getViewState().setValue(new CreateVirtualCardViewModel.ViewState.Shown());
        int messageResId = this.messageResId;
        // A zero id first pops the current screen. navigateToError is still called afterwards,
        // with the same zero id.
        if (messageResId == 0) {
            viewModel.getNavigator().navigate(NavigationCommand.Back.INSTANCE);
        }
        viewModel.navigateToError(VirtualCardErrorParam.UnspecifiedParam.INSTANCE,
                messageResId);
        return kotlin.Unit.INSTANCE;
    }
}
