package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.model.Requisites;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class RequisitesLoadedHandler implements Yd.l_2 {
    public final int messageResId;
    public final CreateVirtualCardViewModel viewModel;

    public RequisitesLoadedHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.messageResId = i;
        this.viewModel = createVirtualCardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Requisites requisites = (Requisites) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        // A positive messageResId also navigates with the default PIN args. Requisites are
        // published in either case, after loading is cleared.
        if (this.messageResId > 0) {
            viewModel.navigator
                    .navigate(new NavigationCommand.To(PinArgsFactory.createDefaultArgs()));
        }
        viewModel.loadingRequisites.j(Boolean.FALSE);
        viewModel.requisitesState.j(requisites);
        return Kd.x_2.a;
    }
}
