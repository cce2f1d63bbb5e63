/*
 * Replays a SubmitButton call with a stored Modifier, enabled state and click callback, using the
 * Composer from invoke and ignoring its Integer.
 */
package otp.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class StateLambda implements Function2 {

    public final Modifier content;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags get their lowest bit set first, so changed = 0 reaches updateChangedFlags as 1.
        SubmitButtonKt.SubmitButton(this.content, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive as flags, callback, Modifier, enabled, while SubmitButton receives
     * Modifier, enabled, callback.
     */
    public StateLambda(int changed, Function0 onClick, Modifier content, boolean enabled) {
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
