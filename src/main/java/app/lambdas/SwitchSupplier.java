/*
 * Zero-argument action whose kind picks which fragment class's static property array is read. Both
 * branches return Kd.x_2.a.
 */
package app.lambdas;

import ru.briverio.profile.favourites.presentation.FavouritesFragment;

public final class SwitchSupplier implements Yd.a_2 {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        // Reading a static field initializes its class if needed. That class initialization is the
        // only observable difference between kind 0 and any other kind.
        switch (this.kind) {
            case 0:
                // The property array is read but not used.
                fe.m_2<Object>[] k = TransferMoneyDetailsFragment.bindingProperties;

                return Kd.x_2.a;
            default:
                fe.m_2<Object>[] k2 = FavouritesFragment.bindingDelegates;

                return Kd.x_2.a;
        }
    }
}
