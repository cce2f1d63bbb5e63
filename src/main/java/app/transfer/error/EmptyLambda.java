/*
 * A no-argument function whose invoke has no effect and returns Unit.INSTANCE, whatever kind it
 * was built with.
 */
package app.transfer.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    public final int kind;

    public EmptyLambda(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
