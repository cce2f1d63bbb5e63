/*
 * Re-runs TextComposables.Text with the modifier, text, three long values and font weight captured
 * at construction.
 */
package app.ui.components;

public final class TextStyleLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier context;
    public final String text;
    public final long duration;
    public final androidx.compose.ui.text.font.FontWeight style;
    public final long offset;
    public final long padding;
    public final int flags;
    public final int changedFlags;

    public TextStyleLambda(androidx.compose.ui.Modifier context, String text, long duration, androidx.compose.ui.text.font.FontWeight style, long offset, long padding, int flags, int changedFlags) {
        this.context = context;
        this.text = text;
        this.duration = duration;
        this.style = style;
        this.offset = offset;
        this.padding = padding;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (int) changedArg;
        // Two flag words travel: flags gets bit 0 set and goes through updateChangedFlags, while
        // changedFlags passes as stored and the caller's changed is dropped. For example, flags 16
        // and changedFlags 0 give 17 and 0.
        TextComposables.Text(context, text, duration, style, offset, padding, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x00000001), changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
