package app.virtualcard.ui;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class ShowInfoAction implements Yd.a_2 {
    public final CreateVirtualCardInfoFragment fragment;

    public ShowInfoAction(CreateVirtualCardInfoFragment createVirtualCardInfoFragment) {
        this.fragment = createVirtualCardInfoFragment;
    }

    @Override
    public final Object invoke() {
        fe.m_2<Object>[] kPropertyArr = CreateVirtualCardInfoFragment.delegatedProperties;
        // Forwards OpenOffer to the fragment's view model, the same way CardInfoAction mode 0
        // sends OpenWebView.
        this.fragment.getViewModel().onAction(CreateVirtualCardViewModel.Action.OpenOffer.INSTANCE);
        return Kd.x_2.a;
    }
}
