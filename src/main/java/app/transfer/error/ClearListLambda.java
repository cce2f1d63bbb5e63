/*
 * A no-argument function whose invoke returns Unit.INSTANCE for every kind; only kind 1 does
 * anything first, calling MainActivity.Companion.getNavGraphIds().
 */
package app.transfer.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import ru.briverio.common.MainActivity;

public final class ClearListLambda implements Function0 {
    public final int kind;

    /**
     * Any int is accepted; values other than 0 and 1 behave like 0.
     */
    public ClearListLambda(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                List<Integer> navGraphIds = MainActivity.Companion.getNavGraphIds();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
