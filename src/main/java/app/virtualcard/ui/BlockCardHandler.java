/*
 * Handles a successful block. It takes the new VirtualCardState, clears the blocking-in-progress
 * flag and navigates. It then logs "card_blocked", stores the state as the card domain and marks
 * the view Closed.
 */
package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import app.navigation.Navigator;
import app.payment.web.PaymentEventLogger;
import app.virtualcard.block.ActionBlockToVirtualCardMain;
import app.virtualcard.ui2.VirtualCardState;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class BlockCardHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CreateVirtualCardViewModel viewModel;
    public final int messageRes;

    public BlockCardHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.viewModel = createVirtualCardViewModel;
        this.messageRes = i;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        CreateVirtualCardViewModel viewModel = this.viewModel;
        Navigator navigator = viewModel.getNavigator();
        // The argument must be a VirtualCardState; any other type throws ClassCastException before
        // any state changes.
        VirtualCardState virtualCardState = (VirtualCardState) obj;
        viewModel.getBlockingInProgress().setValue(Boolean.FALSE);
        // A positive messageRes means a plain Back. Zero or a negative value goes to the virtual
        // card main screen through ActionBlockToVirtualCardMain.
        if (this.messageRes > 0) {
            navigator.navigate(NavigationCommand.Back.INSTANCE);
        } else {
            navigator.navigate(new NavigationCommand.To(new ActionBlockToVirtualCardMain()));
        }
        PaymentEventLogger.sendEvent("card_blocked", viewModel.getAnalyticsTracker());
        // The card domain already holds the new state by the time the view state turns Closed.
        viewModel.getCardDomain().setValue(virtualCardState);
        viewModel.getViewState().setValue(CreateVirtualCardViewModel.ViewState.Closed.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
