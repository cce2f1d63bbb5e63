/*
 * Handles a successful unblock. It takes the new VirtualCardState, clears the blocking flag and
 * may navigate. It then stores the state, picks the view state from the card's enabled flag and
 * logs "card_unblocked".
 */
package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import app.payment.web.PaymentEventLogger;
import app.virtualcard.ui2.VirtualCardState;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class UnblockCardHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CreateVirtualCardViewModel viewModel;
    public final int messageRes;

    public UnblockCardHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageRes = i;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The argument must be a VirtualCardState; any other type throws ClassCastException before
        // the blocking flag is cleared.
        VirtualCardState virtualCardState = (VirtualCardState) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        viewModel.getBlockingInProgress().setValue(Boolean.FALSE);
        // A positive messageRes navigates to the destination from
        // PinArgsFactory.createDefaultArgs(); zero or a negative value does not navigate.
        if (this.messageRes > 0) {
            viewModel.getNavigator()
                    .navigate(new NavigationCommand.To(PinArgsFactory.createDefaultArgs()));
        }
        viewModel.getCardDomain().setValue(virtualCardState);
        // Enabled true selects Blocked, and false selects a new Shown instance.
        viewModel.getViewState().setValue(virtualCardState.getEnabled() ? CreateVirtualCardViewModel.ViewState.Blocked.INSTANCE
                : new CreateVirtualCardViewModel.ViewState.Shown());
        PaymentEventLogger.sendEvent("card_unblocked", viewModel.getAnalyticsTracker());
        return kotlin.Unit.INSTANCE;
    }
}
