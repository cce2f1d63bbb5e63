package app.shift.ui;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;

public final class ShiftDetailsContent implements p_2 {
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
        l_2 composer = (l_2) composableLambda;
        int index = ((Integer)integerObj).intValue();
        // same bit test as ShiftDetailsComposable; index 3 passes 1 and true, index 2 passes 0 and
        // false
        if (composer.r(index & 1, ((index & 3) != 2))) {
            i1.k_2 modifier = i1.k_2.a_2.a;
            i1.k_2 modifier2 = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f);
            // ScreenContent gets the derived modifier2, not the base modifier, along with label
            // and subtitle unchanged from the constructor
            fragment.ScreenContent(6, composer, modifier2, label, subtitle);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
