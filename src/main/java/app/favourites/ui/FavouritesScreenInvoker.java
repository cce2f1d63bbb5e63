package app.favourites.ui;

import Kd.x_2;
import Yd.a_2;
import fe.m_2;
import ru.briverio.profile.favourites.presentation.FavouritesFragment;

/**
 * invoke only reads a static field and returns x_2.a.
 */
public final class FavouritesScreenInvoker implements a_2 {
    @Override
    public final Object invoke() {
        m_2<Object>[] kPropertyArr = FavouritesFragment.bindingDelegates;
        return x_2.a;
    }
}
