// Stand-in for Compose foundation's ParagraphLayoutCache (androidx.compose.foundation:foundation keeps it internal),
// named f_2 as app/gift/RegistrationStateConsumer builds it: a = text, b = style, c = fontFamilyResolver,
// d = overflow, e = softWrap, f = maxLines, g = minLines, i = density, s = the packed last density;
// c() = markDirty, d(density) = setDensity. Only the text node stand-in (q_2) holds one.
package N0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class f_2 {
    public String a;
    public TextStyle b;
    public FontFamily.Resolver c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public Density i;
    public long s;

    public f_2(String text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap,
            int maxLines, int minLines) {
        this.a = text;
        this.b = style;
        this.c = fontFamilyResolver;
        this.d = overflow;
        this.e = softWrap;
        this.f = maxLines;
        this.g = minLines;
    }

    public void c() {
    }

    public void d(Density density) {
        this.i = density;
    }
}
