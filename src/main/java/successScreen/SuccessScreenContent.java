/*
 * Composable lambda that draws the success fragment's Content. The int passed to the constructor
 * and the second argument are not used.
 */
package successScreen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ru.briverio.qr.presentation.success.SuccessFragment;

public final class SuccessScreenContent implements Function2 {
    public final SuccessFragment fragment;
    public SuccessScreenContent(SuccessFragment successFragment, int i) {
        this.fragment = successFragment;
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Changed flags are always derived from 1, so the caller's flags never reach the fragment.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        this.fragment.Content(changed, composer);
        return Unit.INSTANCE;
    }
}
