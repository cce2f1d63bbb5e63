package app.ui.components;

import Kd.x_2;
import W0.l_2;
import Yd.a_2;
import Yd.p_2;
import e1.f_2;
import app.compose.layout.Y_2;

public final class StyledContentLambda implements p_2 {
    public final a_2 action;
    public final f_2 modifier;
    public final Y_2 style;
    public final float width;
    public final int flags;

    public StyledContentLambda(f_2 focusOwner, Y_2 dialogStyle, float f, a_2 function0, int i) {
        this.modifier = focusOwner;
        this.style = dialogStyle;
        this.width = f;
        this.action = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Stored flags are ORed with 1 before being passed on, so bit 0 is always set. For
        // example, flags 6 becomes 7.
        DialogShell.Dialog(this.modifier, this.style, this.width, this.action, composer, Hb.a_2.a(this.flags | 1));
        return x_2.a;
    }
}
