package app.ui.components;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;
import app.tasks2.k_2;

public final class ModifierFlagsLambda implements p_2 {
    public final k_2 modifier;
    public final int flags;

    public ModifierFlagsLambda(int i, int i2, k_2 taskModifier) {
        this.modifier = taskModifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ScreenContent takes the fixed value first, then the stored flags and composer, with the
        // modifier last.
        ScreenContainer.ScreenContent(Hb.a_2.a(1), this.flags, (l_2) obj, this.modifier);
        return x_2.a;
    }
}
