/*
 * When a Pair result arrives, sends the gift view model back with handleBack(false), then sets its
 * amount state to the amount captured at construction. The Pair's contents are never read; the
 * cast only checks its type.
 */
package app.gift;

import kotlin.Pair;
import kotlin.Unit;

import java.math.BigDecimal;

import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftAmountResultHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final BigDecimal amount;
    public final GiftViewModel viewModel;

    public GiftAmountResultHandler(GiftViewModel giftViewModel, BigDecimal amount) {
        this.viewModel = giftViewModel;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object value) {
        Pair result = (Pair) value;
        GiftViewModel giftViewModel = this.viewModel;
        giftViewModel.handleBack(false);
        giftViewModel.getAmountState().setValue(new GiftViewModel.AmountState.AmountLoaded(this.amount));
        return Unit.INSTANCE;
    }
}
