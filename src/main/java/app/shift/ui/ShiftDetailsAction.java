/*
 * Compose callback that renders the fragment's ShiftInfo with the modifier, label and subtitle
 * captured at construction, and always returns Unit.
 */
package app.shift.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;

public final class ShiftDetailsAction implements Function2<Object, Object, Object> {
    public final ShiftDetailsFragment fragment;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String subtitle;

    public ShiftDetailsAction(ShiftDetailsFragment fragment, androidx.compose.ui.Modifier modifier, String label, String subtitle, int index) {
        this.fragment = fragment;
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composableLambda, Object integerObj) {
        // Unlike ShiftDetailsContent, no skip check is made, so ShiftInfo runs on every invocation
        // of this callback.
        Composer composer = (Composer) composableLambda;
        // The flags passed to ShiftInfo come from updateChangedFlags, not from the caller's second
        // argument.
        int video_id = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        fragment.ShiftInfo(modifier, label, subtitle, composer, video_id);
        return Unit.INSTANCE;
    }
}
