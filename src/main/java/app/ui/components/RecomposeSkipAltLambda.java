/*
 * Acts as a composable body that emits nothing: it calls skipToGroupEnd only when the low two flag
 * bits equal 2 and the composer is skipping, so flags 2 skip and flags 0 simply return Unit.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RecomposeSkipAltLambda implements Function2 {
    public RecomposeSkipAltLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (!((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
