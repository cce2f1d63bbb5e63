/*
 * Replays ErrorContent with three captured strings and an action callback, ignoring the second
 * invoke argument and using the constant 1 through updateChangedFlags as the changed value.
 */
package app.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextArgsContentLambda implements Function2 {
    public final Function0 action;
    public final String hint;
    public final String subtitle;
    public final String title;

    /**
     * The strings are stored as given, in the order title, subtitle, hint, which is also the order
     * in which they are passed to ErrorContent.
     */
    public TextArgsContentLambda(String str, String str2, String str3, Function0 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorScreen.ErrorContent(this.title, this.subtitle, this.hint, this.action, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
