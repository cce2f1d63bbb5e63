/*
 * Stores every argument of one OtpInputField call and replays that call when invoked. invoke takes
 * a Composer and an Integer that it unboxes but does not use, and derives fresh flags from the
 * stored changed value. It then calls OtpInputField with the stored values, the composer and those
 * flags, and returns Unit.INSTANCE.
 */
package otp.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class ComponentLambda implements Function2 {

    public final String value;
    public final boolean isFocused;
    public final boolean isError;
    public final boolean isEnabled;
    public final Function1 onValueChange;
    public final Function1 onKeyEvent;
    public final Function0 onFocus;
    public final Function0 onDone;
    public final FocusRequester styleItem;
    public final Modifier content;
    /**
     * Changed flags captured when the lambda was built; invoke never modifies this field.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before updateChangedFlags runs, so changed = 6 becomes 7 and
        // changed = 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow constructor order, with styleItem as the FocusRequester and content as
        // the Modifier, then the composer and new flags last.
        OtpInputFieldKt.OtpInputField(this.value, this.isFocused, this.isError, this.isEnabled, this.onValueChange, this.onKeyEvent, this.onFocus, this.onDone, this.styleItem, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public ComponentLambda(String value, boolean isFocused, boolean isError, boolean isEnabled, Function1 onValueChange, Function1 onKeyEvent, Function0 onFocus, Function0 onDone, FocusRequester styleItem, Modifier content, int changed) {
        this.value = value;
        this.isFocused = isFocused;
        this.isError = isError;
        this.isEnabled = isEnabled;
        this.onValueChange = onValueChange;
        this.onKeyEvent = onKeyEvent;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.styleItem = styleItem;
        this.content = content;
        this.changed = changed;
    }
}
