// Stand-in for Compose foundation's MultiParagraphLayoutCache (androidx.compose.foundation:foundation keeps it
// internal), named e_2 as app/gift/StateActionConsumer builds it and app/gift/ResultLambda reads it: a = text,
// b = fontFamilyResolver, c = overflow, d = softWrap, e = maxLines, f = minLines, g = placeholders, j = density,
// k = style, l = the paragraph intrinsics, n = the last layout result, o/p = the cached intrinsic height and its
// width, q = the packed last density; d(density) = setDensity. Only the text node stand-in (b_2) holds one.
package N0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import java.util.List;

public final class e_2 {
    public AnnotatedString a;
    public FontFamily.Resolver b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public List<AnnotatedString.Range<Placeholder>> g;
    public Density j;
    public TextStyle k;
    public Object l;
    public TextLayoutResult n;
    public int o = -1;
    public int p = -1;
    public long q;

    public e_2(AnnotatedString text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap,
            int maxLines, int minLines, List<AnnotatedString.Range<Placeholder>> placeholders) {
        this.a = text;
        this.k = style;
        this.b = fontFamilyResolver;
        this.c = overflow;
        this.d = softWrap;
        this.e = maxLines;
        this.f = minLines;
        this.g = placeholders;
    }

    public void d(Density density) {
        this.j = density;
    }
}
