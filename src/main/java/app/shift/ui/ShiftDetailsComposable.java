/*
 * Wraps ShiftDetailsContent in a remembered composable lambda and renders it through
 * ThemedContainer.ThemedContent, so the fragment's shift info is drawn inside that themed
 * container.
 */
package app.shift.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.theme.ThemedContainer;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;

public final class ShiftDetailsComposable implements Function2<Object, Object, Object> {
    public final ShiftDetailsFragment fragment;
    public final String label;
    public final String subtitle;

    public ShiftDetailsComposable(ShiftDetailsFragment fragment, String label, String subtitle) {
        this.fragment = fragment;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composableLambda, Object integerObj) {
        Composer composer = (Composer) composableLambda;
        int index = ((Integer)integerObj).intValue();
        // Skips only when the low two bits of the second argument equal 2 and the composer is
        // skipping: for example 6 gives 6 & 3 = 2 and may skip, while 5 gives 1 and always
        // renders.
        if (((index & 3) != 2 || !composer.getSkipping())) {
            ThemedContainer.INSTANCE.ThemedContent((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1464846051, true, new ShiftDetailsContent(fragment, label, subtitle), composer, 54), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
