package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import app.payment.web.PaymentEventLogger;
import app.virtualcard.ui2.VirtualCardState;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class UnblockCardHandler implements Yd.l_2 {
    public final CreateVirtualCardViewModel viewModel;
    public final int messageRes;

    public UnblockCardHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageRes = i;
    }

    @Override
    public final Object invoke(Object obj) {
        VirtualCardState virtualCardState = (VirtualCardState) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.blockingInProgress.j(Boolean.FALSE);
        // A positive messageRes also navigates with the default PIN args before the state updates.
        if (this.messageRes > 0) {
            viewModel.navigator
                    .navigate(new NavigationCommand.To(PinArgsFactory.createDefaultArgs()));
        }
        viewModel.cardDomain.j(virtualCardState);
        // An enabled card maps to Blocked, otherwise to Shown. cardDomain is set first so both
        // describe the same card.
        viewModel.viewState.j(virtualCardState.enabled ? CreateVirtualCardViewModel.ViewState.Blocked.INSTANCE
                : new CreateVirtualCardViewModel.ViewState.Shown());
        PaymentEventLogger.sendEvent("card_unblocked", viewModel.analyticsTracker);
        return Kd.x_2.a;
    }
}
