package app.virtualcard.ui;

/**
 * No-argument action that does nothing and only returns Kd.x_2.a.
 */
public final class UnitAction implements Yd.a_2 {
    @Override
    public final Object invoke() {
        return Kd.x_2.a;
    }
}
