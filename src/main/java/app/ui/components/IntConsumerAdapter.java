package app.ui.components;

public final class IntConsumerAdapter implements Yd.l_2 {
    public final Yd.l_2 action;

    public IntConsumerAdapter(Yd.l_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed to int. A null value throws NullPointerException, and a non-Integer
        // throws ClassCastException.
        action.invoke((int) value);
        return Kd.x_2.a;
    }
}
