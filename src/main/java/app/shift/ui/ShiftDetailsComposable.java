package app.shift.ui;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;
import app.theme.ThemedContainer;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;

public final class ShiftDetailsComposable implements p_2 {
    public final ShiftDetailsFragment fragment;
    public final String label;
    public final String subtitle;

    public ShiftDetailsComposable(ShiftDetailsFragment fragment, String label, String subtitle) {
        this.fragment = fragment;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composableLambda, Object integerObj) {
        l_2 composer = (l_2) composableLambda;
        int index = ((Integer)integerObj).intValue();
        // the low two bits of index drive this test; index 3 passes 1 and true, index 2 passes 0
        // and false
        if (composer.r(index & 1, ((index & 3) != 2))) {
            // wraps ShiftDetailsContent in the theme and passes fragment, label and subtitle
            // through unchanged
            ThemedContainer.ThemedContent(e1.g_2.c(-1464846051, new ShiftDetailsContent(fragment, label, subtitle), composer), composer, 6);
        } else {
            composer.F();
        }
        return x_2.a;
    }
}
