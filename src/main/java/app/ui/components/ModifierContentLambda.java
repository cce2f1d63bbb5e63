/*
 * Replays ActionContent with a captured modifier when invoked with a composer, ignoring the second
 * argument and using the constant 7 through updateChangedFlags as the changed value.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;

    public ModifierContentLambda(Modifier taskModifier, int i) {
        this.modifier = taskModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionScreen.ActionContent(this.modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
