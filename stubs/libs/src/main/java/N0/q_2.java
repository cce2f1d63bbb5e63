// Stand-in for Compose foundation's TextStringSimpleNode (androidx.compose.foundation:foundation keeps it internal),
// named q_2 as the R8-merged lambdas app/gift/RegistrationStateConsumer and GiftDetailsConsumer read it (and
// app/changeemail/ui/ChangeEmailConfirmationViewModelProvider clears z): o = text,
// p = style, q = fontFamilyResolver, r = overflow, s = softWrap, t = maxLines, u = minLines, z = textSubstitution,
// O1() = getLayoutCache(); a_2 = its TextSubstitutionValue (a = original, b = substitution, c = isShowingSubstitution,
// d = layoutCache). A Modifier.Node and DrawModifierNode (draw() draws nothing here); nothing constructs it, so the
// kinds that read it never run.
package N0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

public final class q_2 extends Modifier.Node implements DrawModifierNode {
    public String o;
    public TextStyle p;
    public FontFamily.Resolver q;
    public int r;
    public boolean s;
    public int t;
    public int u;
    public a_2 z;
    private f_2 layoutCache;

    private q_2() {
    }

    public f_2 O1() {
        return layoutCache;
    }

    @Override
    public void draw(ContentDrawScope scope) {
    }

    public static final class a_2 {
        public final String a;
        public String b;
        public boolean c;
        public f_2 d;

        public a_2(String original, String substitution) {
            this.a = original;
            this.b = substitution;
        }
    }
}
