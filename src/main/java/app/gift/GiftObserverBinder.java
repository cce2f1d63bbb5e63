/*
 * Receives an Either and folds it into one of two handlers. The first handler is DispatchLambda
 * kind 1 wrapping the gift view model; the second is TextDispatchLambda kind 3 wrapping the stored
 * U_2.
 */
package app.gift;

import Kd.x_2;

import androidx.lifecycle.U_2;

import core.result.Either;

import documents2.DispatchLambda;
import documents2.TextDispatchLambda;

import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftObserverBinder implements Yd.l_2 {
    public final U_2 liveData;
    public final GiftViewModel viewModel;

    public GiftObserverBinder(GiftViewModel giftViewModel, U_2 liveData) {
        this.viewModel = giftViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object value) {
        ((Either) value).fold(new DispatchLambda(1, this.viewModel), new TextDispatchLambda(3, this.liveData));
        return x_2.a;
    }
}
