/*
 * One callback shared by three callers, with the branch chosen by mode. Mode 0 tells the progress
 * fragment's view model to show its empty state. Mode 1 turns the services repository's fetch flow
 * into LiveData. Any other mode navigates from a QuickActionsViewModel based on a Boolean
 * argument. Each branch casts the payload, so the payload must match its mode.
 */
package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import ru.briverio.dashboard.presentation.QuickActionsViewModel;
import ru.briverio.service.main.presentation.ServicesViewModel2;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class CardEventHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    /**
     * Must be a CreateVirtualCardProgressFragment for mode 0, a ServicesViewModel2 for mode 1, and
     * a QuickActionsViewModel for any other mode.
     */
    public final Object payload;

    public CardEventHandler(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                CreateVirtualCardViewModel viewModel = ((CreateVirtualCardProgressFragment) obj2).getViewModel();
                viewModel.handleNavigationState(CreateVirtualCardViewModel.NavigationState.ShowEmptyState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ServicesViewModel2 servicesViewModel2 = (ServicesViewModel2) obj2;
                ((Boolean) obj).booleanValue();
                // Unlike the other branches, this one returns a LiveData instead of Unit, so
                // callers using mode 1 receive the services stream.
                return androidx.lifecycle.FlowLiveDataConversions.asLiveData(servicesViewModel2.getServicesUseCase().getServiceRepository().fetchServices());
            default:
                QuickActionsViewModel quickActionsViewModel = (QuickActionsViewModel) obj2;
                // True navigates to a fixed destination id; false opens the loan details.
                if (((Boolean) obj).booleanValue()) {
                    quickActionsViewModel.getNavigator()
                            .navigate(new NavigationCommand.To(new androidx.navigation.ActionOnlyNavDirections(2131361967)));
                } else {
                    quickActionsViewModel.openLoanDetails();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
