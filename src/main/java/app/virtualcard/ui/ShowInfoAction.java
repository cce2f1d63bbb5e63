/*
 * Zero-argument action that sends the OpenOffer action to the info fragment's view model and
 * returns Unit.
 */
package app.virtualcard.ui;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class ShowInfoAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CreateVirtualCardInfoFragment fragment;

    public ShowInfoAction(CreateVirtualCardInfoFragment createVirtualCardInfoFragment) {
        this.fragment = createVirtualCardInfoFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.getViewModel().onAction(CreateVirtualCardViewModel.Action.OpenOffer.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
