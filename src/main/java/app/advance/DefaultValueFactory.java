/*
 * Supplies a default value chosen by variant: 0 yields Unit.INSTANCE, and any other number yields
 * a new SingleLiveEvent on each call.
 */
package app.advance;

import app.ui.bridges.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0<Object> {
    public final int variant;

    public DefaultValueFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new SingleLiveEvent();
        }
    }
}
