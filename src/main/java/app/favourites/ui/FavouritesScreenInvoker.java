package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * invoke does nothing and returns Unit.
 */
public final class FavouritesScreenInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
