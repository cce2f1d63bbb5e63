package app.ui.components;

import Kd.x_2;
import W0.l_2;
import Yd.a_2;
import Yd.p_2;

public final class TextArgsContentLambda implements p_2 {
    public final a_2 action;
    public final String hint;
    public final String subtitle;
    public final String title;

    public TextArgsContentLambda(String str, String str2, String str3, a_2 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The strings go in constructor order as title, subtitle and hint, then the callback. The
        // second invoke argument is not read.
        ErrorScreen.ErrorContent(this.title, this.subtitle, this.hint, this.action, (l_2) obj, Hb.a_2.a(1));
        return x_2.a;
    }
}
