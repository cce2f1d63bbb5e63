package app.shift.ui;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;

public final class ShiftDetailsAction implements p_2 {
    public final ShiftDetailsFragment fragment;
    /**
     * the caller supplies this, whereas ShiftDetailsContent builds its own modifier
     */
    public final i1.k_2 modifier;
    public final String label;
    public final String subtitle;

    public ShiftDetailsAction(ShiftDetailsFragment fragment, i1.k_2 modifier, String label, String subtitle, int index) {
        this.fragment = fragment;
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
    }

    /**
     * always calls ScreenContent with the stored modifier, label and subtitle, and no branch skips
     * rendering
     */
    @Override
    public Object invoke(Object composableLambda, Object integerObj) {
        l_2 composer = (l_2) composableLambda;
        int video_id = Hb.a_2.a(7);
        fragment.ScreenContent(video_id, composer, modifier, label, subtitle);
        return x_2.a;
    }
}
