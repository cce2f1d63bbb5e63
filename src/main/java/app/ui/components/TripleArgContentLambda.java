package app.ui.components;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;
import e1.f_2;

/**
 * Passes the three captured values to DialogLayout with the composer from the first argument. The
 * second argument is never read.
 */
public final class TripleArgContentLambda implements p_2 {
    public final f_2 first;
    public final f_2 second;
    public final f_2 third;

    public TripleArgContentLambda(f_2 focusOwner, f_2 focusOwner2, f_2 focusOwner3, int i) {
        this.first = focusOwner;
        this.second = focusOwner2;
        this.third = focusOwner3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2 focusOwner = this.first;
        f_2 focusOwner2 = this.second;
        DialogLayouts.DialogLayout(focusOwner, focusOwner2, this.third, (l_2) obj, Hb.a_2.a(439));
        return x_2.a;
    }
}
