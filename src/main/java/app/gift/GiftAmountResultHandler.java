package app.gift;

import Kd.m_2;
import Kd.x_2;

import java.math.BigDecimal;

import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftAmountResultHandler implements Yd.l_2 {
    public final BigDecimal amount;
    public final GiftViewModel viewModel;

    public GiftAmountResultHandler(GiftViewModel giftViewModel, BigDecimal amount) {
        this.viewModel = giftViewModel;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object value) {
        m_2 result = (m_2) value;
        GiftViewModel giftViewModel = this.viewModel;
        // handleBack(false) runs before AmountLoaded is posted with the captured amount.
        giftViewModel.handleBack(false);
        giftViewModel.amountState.j(new GiftViewModel.AmountState.AmountLoaded(this.amount));
        return x_2.a;
    }
}
