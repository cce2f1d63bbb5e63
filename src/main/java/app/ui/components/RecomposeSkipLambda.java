/*
 * Emits no content: it skips to the group end only when the changed value's low two bits are 2 and
 * the composer is skipping, and in every other case it returns Unit.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RecomposeSkipLambda implements Function2 {
    public RecomposeSkipLambda() {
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
