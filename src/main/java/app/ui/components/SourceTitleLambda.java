/*
 * Re-runs LabeledValueRow.LabeledValue with the modifier, title and subtitle captured at
 * construction and the stored flags.
 */
package app.ui.components;

public final class SourceTitleLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier context;
    public final String title;
    public final String subtitle;
    public final int flags;

    /**
     * flags comes first and the modifier second here, unlike the order of the fields.
     */
    public SourceTitleLambda(int flags, androidx.compose.ui.Modifier context, String title, String subtitle) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The received changed value is read but not passed on; for example, stored flags 2 reach
        // updateChangedFlags as 3.
        int changed = (int) changedArg;
        // Bit 0 of flags is forced on.
        LabeledValueRow.LabeledValue(context, title, subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001));
        return kotlin.Unit.INSTANCE;
    }
}
