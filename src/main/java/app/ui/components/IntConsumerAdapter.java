/*
 * Forwards a value to the wrapped one-argument function after an int cast and always returns Unit.
 */
package app.ui.components;

public final class IntConsumerAdapter implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    public IntConsumerAdapter(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value throws NullPointerException and a non-Integer throws ClassCastException at
        // the cast; action's return value is discarded.
        action.invoke((int) value);
        return kotlin.Unit.INSTANCE;
    }
}
