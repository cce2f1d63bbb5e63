package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ModifierFlagsLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public ModifierFlagsLambda(int i, int i2, Modifier taskModifier) {
        this.modifier = taskModifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ScreenContent takes the modifier and composer, then the fixed changed value and the stored
        // flags as its default mask.
        ScreenContainer.ScreenContent(this.modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
