/*
 * Handles a failure. It takes an ErrorReason, clears the blocking flag and posts the reason on the
 * errors stream. It then closes the view and routes to the error screen with UnknownParam and the
 * stored message resource id.
 */
package app.virtualcard.ui;

import ru.briverio.core.entity.ErrorReason;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;

public final class BlockFailureHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CreateVirtualCardViewModel viewModel;
    public final int messageRes;

    public BlockFailureHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageRes = i;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The argument must be an ErrorReason; any other type fails with ClassCastException before
        // the blocking flag is touched.
        ErrorReason reason = (ErrorReason) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.getBlockingInProgress().setValue(Boolean.FALSE);
        viewModel.getErrors().setValue(reason);
        viewModel.getViewState().setValue(CreateVirtualCardViewModel.ViewState.Closed.INSTANCE);
        viewModel.navigateToError(VirtualCardErrorParam.UnknownParam.INSTANCE,
                this.messageRes);
        return kotlin.Unit.INSTANCE;
    }
}
