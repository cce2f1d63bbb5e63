package app.ui.components;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;
import app.tasks2.k_2;

public final class ModifierContentLambda implements p_2 {
    public final k_2 modifier;

    public ModifierContentLambda(k_2 taskModifier, int i) {
        this.modifier = taskModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the modifier is captured. The composer comes from the first invoke argument.
        ActionScreen.ActionContent(this.modifier, (l_2) obj, Hb.a_2.a(7));
        return x_2.a;
    }
}
