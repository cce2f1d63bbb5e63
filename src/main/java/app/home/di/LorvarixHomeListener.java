package app.home.di;

import androidx.lifecycle.FlowLiveDataConversions;

import app.navigation.NavigationCommand;
import app.ui.bridges.BaseViewModel;
import app.virtualcard.ui.ActionVirtualCardMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import ru.briverio.service.home.presentation.LorvarixHomeViewModel;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

/**
 * One Function1 serves two view models, selected by kind. 0 is the home providers mapping, and any
 * other value is the virtual card reset. target must match kind or the cast throws.
 */
public final class LorvarixHomeListener implements Function1 {

    public final int kind;
    public final BaseViewModel target;

    public LorvarixHomeListener(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {

        switch (kind) {
            case 0: {
                LorvarixHomeViewModel viewModel = (LorvarixHomeViewModel) target;
                // p1 must be an Integer here, and it is passed to the flat mapper together with
                // the view model.
                int intValue = ((Integer) p1).intValue();
                return FlowLiveDataConversions.b(FlowKt.o(viewModel.providersFlow, new LorvarixHomeViewModel.ProviderStateFlatMapper(intValue, null, viewModel)), null, 3);
            }
            default: {
                CreateVirtualCardViewModel viewModel = (CreateVirtualCardViewModel) target;
                Unit unit = (Unit) p1;
                // Both states receive null before operation info is reloaded and the app navigates
                // to the virtual card main screen.
                viewModel.viewState.j(null);
                viewModel.requisitesState.j(null);
                viewModel.loadOperationInfo();
                viewModel.navigator.navigate(new NavigationCommand.To(new ActionVirtualCardMain()));
                return Unit.INSTANCE;
            }
        }
    }
}
