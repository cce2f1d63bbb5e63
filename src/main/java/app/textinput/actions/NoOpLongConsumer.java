/*
 * Function that takes a Long, unboxes it without using the value, and returns Unit; a null
 * argument throws NullPointerException on unboxing.
 */
package app.textinput.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).longValue();
        return Unit.INSTANCE;
    }
}
