/*
 * Takes a loaded VirtualCardState, passes it to the view model's handleCardDomain, and then stores
 * it as the current card domain value.
 */
package app.virtualcard.ui;

import app.virtualcard.ui2.VirtualCardState;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class DetailsLoadedHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CreateVirtualCardViewModel viewModel;

    public DetailsLoadedHandler(CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        VirtualCardState virtualCardState = (VirtualCardState) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.handleCardDomain(virtualCardState);
        viewModel.getCardDomain().setValue(virtualCardState);
        return kotlin.Unit.INSTANCE;
    }
}
