/*
 * Draws Spacers.DefaultSpacer of the captured size; the constructor's flags argument is dropped.
 */
package app.ui.components;

public final class DividerLambda implements kotlin.jvm.functions.Function2 {
    public final float size;

    public DividerLambda(int flags, float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;

        // updateChangedFlags always gets the fixed value 55, independent of changed.
        Spacers.DefaultSpacer(size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));

        return kotlin.Unit.INSTANCE;
    }
}
