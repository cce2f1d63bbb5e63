package app.traders;

/**
 * A no-op callback that only returns the shared x_2.a value.
 */
public final class EmptyAction2 implements Yd.a_2 {
    @Override
    public final Object invoke() {
        TradersListFragment.Companion companion = TradersListFragment.Companion;
        return Kd.x_2.a;
    }
}
