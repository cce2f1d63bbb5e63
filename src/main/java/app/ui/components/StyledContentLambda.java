/*
 * Issues a DialogShell.Dialog call again from the captured content lambda, style, width, action
 * and flags whenever it is invoked with a composer.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.layout.Y_2;

public final class StyledContentLambda implements Function2 {
    public final Function0 action;
    public final ComposableLambda modifier;
    public final Y_2 style;
    public final float width;
    public final int flags;

    public StyledContentLambda(ComposableLambda focusOwner, Y_2 dialogStyle, float f, Function0 function0, int i) {
        this.modifier = focusOwner;
        this.style = dialogStyle;
        this.width = f;
        this.action = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags are ORed with 1 before updateChangedFlags, so bit 0 is always set. For
        // example, flags 6 becomes 7, and flags 7 stays 7.
        DialogShell.Dialog(this.modifier, this.style, this.width, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
