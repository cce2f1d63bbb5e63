/*
 * Draws the fragment's ShiftInfo stretched to full width with the captured label and subtitle,
 * unless Compose lets this group be skipped.
 */
package app.shift.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;

public final class ShiftDetailsContent implements Function2<Object, Object, Object> {
    public final ShiftDetailsFragment fragment;
    public final String label;
    public final String subtitle;

    public ShiftDetailsContent(ShiftDetailsFragment fragment, String label, String subtitle) {
        this.fragment = fragment;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composableLambda, Object integerObj) {
        Composer composer = (Composer) composableLambda;
        int index = ((Integer)integerObj).intValue();
        // With an argument such as 6, 6 & 3 = 2, so a skipping composer jumps to the group end and
        // ShiftInfo is not called, while 5 gives 1 and always draws.
        if (((index & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            fragment.ShiftInfo(modifier2, label, subtitle, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
