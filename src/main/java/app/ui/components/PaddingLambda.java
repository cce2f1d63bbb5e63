/*
 * Re-runs Spacers.DefaultSpacer with the captured size and the stored flags, unlike DividerLambda,
 * which passes a fixed value.
 */
package app.ui.components;

public final class PaddingLambda implements kotlin.jvm.functions.Function2 {
    public final float size;
    public final int flags;

    public PaddingLambda(int flags, float size) {
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;

        // changed is unused; the stored flags get bit 0 set, so 4 becomes 5 before
        // updateChangedFlags.
        Spacers.DefaultSpacer(size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001));

        return kotlin.Unit.INSTANCE;
    }
}
