/*
 * Re-runs TextComposables.AnnotatedText with the captured modifier, annotated string, three long
 * values and onChange callback.
 */
package app.ui.components;

public final class TimedSliderLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier context;
    public final androidx.compose.ui.text.AnnotatedString color;
    public final long durationMs;
    public final long delayMs;
    public final long offsetMs;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int flags;
    public final int changedFlags;

    public TimedSliderLambda(androidx.compose.ui.Modifier context, androidx.compose.ui.text.AnnotatedString color, long durationMs, long delayMs, long offsetMs, kotlin.jvm.functions.Function1 onChange, int flags, int changedFlags) {
        this.context = context;
        this.color = color;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.offsetMs = offsetMs;
        this.onChange = onChange;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // The three longs go in constructor order: durationMs, delayMs, offsetMs. flags gets bit 0
        // set before updateChangedFlags, so 6 becomes 7, and changedFlags passes unchanged.
        TextComposables.AnnotatedText(context, color, durationMs, delayMs, offsetMs, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001), changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
