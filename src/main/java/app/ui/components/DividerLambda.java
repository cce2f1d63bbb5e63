package app.ui.components;

public final class DividerLambda implements Yd.p_2 {
    public final float size;

    /**
     * The flags argument is not kept. The call always passes the fixed value 55.
     */
    public DividerLambda(int flags, float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W0.l_2 composer = (W0.l_2) composerArg;
        int changed = (int) changedArg;

        Spacers.DefaultSpacer(size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));

        return Kd.x_2.a;
    }
}
