/*
 * Handles a timeout. It stops the requisites loading indicator and routes to the error screen with
 * TimeoutParam and the stored message resource id.
 */
package app.virtualcard.ui;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;

public final class BlockErrorHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CreateVirtualCardViewModel viewModel;
    /**
     * Passed to navigateToError unchanged; this handler does not treat zero differently.
     */
    public final int messageResId;

    public BlockErrorHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageResId = i;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.getLoadingRequisites().setValue(Boolean.FALSE);
        viewModel.navigateToError(VirtualCardErrorParam.TimeoutParam.INSTANCE,
                this.messageResId);
        return kotlin.Unit.INSTANCE;
    }
}
