// Stand-in for Compose foundation's TextAnnotatedStringNode (androidx.compose.foundation:foundation keeps it
// internal), named b_2 as the R8-merged lambdas app/gift/ResultLambda, StateActionConsumer and
// ViewModelProviderSupplier read it:
// o = text, p = style, q = fontFamilyResolver, s = overflow, t = softWrap, u = maxLines, v = minLines,
// z = overrideColor, E = textSubstitution, P1() = getLayoutCache(); a_2 = its TextSubstitutionValue
// (a = original, b = substitution, d = layoutCache). A Modifier.Node and DrawModifierNode (draw() draws nothing here);
// nothing constructs it, so the kinds that read it never run.
package androidx.compose.foundation.text.modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import N0.e_2;

public final class b_2 extends Modifier.Node implements DrawModifierNode {
    public AnnotatedString o;
    public TextStyle p;
    public FontFamily.Resolver q;
    public int s;
    public boolean t;
    public int u;
    public int v;
    public ColorProducer z;
    public a_2 E;
    private e_2 layoutCache;

    private b_2() {
    }

    public e_2 P1() {
        return layoutCache;
    }

    @Override
    public void draw(ContentDrawScope scope) {
    }

    public static final class a_2 {
        public final AnnotatedString a;
        public AnnotatedString b;
        public e_2 d;

        public a_2(AnnotatedString original, AnnotatedString substitution) {
            this.a = original;
            this.b = substitution;
        }
    }
}
