/*
 * Handles loaded requisites. It takes a Requisites value and may navigate to the destination built
 * by PinArgsFactory.createDefaultArgs(). It then stops the requisites loading indicator and
 * publishes the requisites.
 */
package app.virtualcard.ui;

import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.model.Requisites;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class RequisitesLoadedHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int messageResId;
    public final CreateVirtualCardViewModel viewModel;

    public RequisitesLoadedHandler(int i, CreateVirtualCardViewModel createVirtualCardViewModel) {
        this.messageResId = i;
        this.viewModel = createVirtualCardViewModel;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The argument must be a Requisites; any other type throws ClassCastException before
        // navigation or state changes.
        Requisites requisites = (Requisites) obj;
        CreateVirtualCardViewModel viewModel = this.viewModel;
        // Only a positive messageResId navigates; zero or a negative value just updates state.
        // Navigation comes before the requisites are published.
        if (this.messageResId > 0) {
            viewModel.getNavigator()
                    .navigate(new NavigationCommand.To(PinArgsFactory.createDefaultArgs()));
        }
        viewModel.getLoadingRequisites().setValue(Boolean.FALSE);
        viewModel.getRequisitesState().setValue(requisites);
        return kotlin.Unit.INSTANCE;
    }
}
