package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import ru.briverio.profile.favourites.presentation.FavouritesFragment;

/**
 * invoke only reads a static field and returns x_2.a.
 */
public final class FavouritesScreenInvoker implements Function0 {
    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = FavouritesFragment.bindingDelegates;
        return Unit.INSTANCE;
    }
}
