package app.ui.components;

import app.ui.screens.ErrorContent;

public final class ButtonLambda implements Yd.p_2 {
    public final String title;
    public final Yd.a_2 onClick;

    public ButtonLambda(Yd.a_2 onClick, String title) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W0.l_2 composer = (W0.l_2) composerArg;
        int changed = (int) changedArg;

        // For changed 2, (2 & 3) equals 2, so the second argument is false. When r returns false,
        // F is called instead of emitting content.
        if (composer.r(changed & 0x00000001, (changed & 0x00000003) != 0x00000002)) {
            T0.Z2_2 componentColors = T0.Z2_2.a(T0.a3_2.a(composer), p1.K_2.f, 0L, 0L, 30);
            e1.f_2 composableLambda = e1.g_2.c(-2142681897, new CaptionLambda(title), composer);
            // This lambda has its own fixed key, distinct from the caption's.
            e1.f_2 composableLambda2 = e1.g_2.c(-2111044775, new ErrorContent(1, onClick), composer);

            T0.j_2.b(composableLambda, null, composableLambda2, null, 0.0F, null, componentColors, composer, 390, 186);
        } else {
            composer.F();
        }

        return Kd.x_2.a;
    }
}
