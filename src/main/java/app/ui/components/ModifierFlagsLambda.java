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
        // ScreenContent takes the fixed value first, then the stored flags and composer, with the
        // modifier last.
        ScreenContainer.ScreenContent(Hb.a_2.a(1), this.flags, (Composer) obj, this.modifier);
        return Unit.INSTANCE;
    }
}
