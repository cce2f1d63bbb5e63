/*
 * Compose content lambda that captures every argument for OtpInputSection.ShowOtpContent at
 * construction and replays them on each invoke with the Composer it is given. All fields are final
 * and set once, so each call draws the values captured when the lambda was built, not values read
 * later. OtpKeypadContentAlt has the same constructor, fields and invoke body, and a change made
 * to one of the two does not reach the other.
 */
package app.otp.resend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class OtpKeypadContent implements Function2 {
    public final List items;
    public final boolean enabled;
    public final boolean showCursor;
    public final boolean isLarge;
    public final boolean isSecure;
    public final int length;
    public final String hint;
    public final Function2 onChange;
    public final Function1 onComplete;
    public final Function1 onCancel;
    public final Function0 onBack;
    public final Function0 onRetry;

    /**
     * changeState is accepted but not stored; invoke computes its own mask instead.
     */
    public OtpKeypadContent(List list, 
                            boolean enabled, 
                            boolean showCursor, 
                            boolean isLarge, 
                            boolean isSecure, 
                            int length,
                            String hint, 
                            Function2 onChange, 
                            Function1 function1, 
                            Function1 function12, 
                            Function0 function0, 
                            Function0 function02, 
                            int changeState) {
        // Fields take the parameters in order, so onComplete, onCancel, onBack and onRetry come
        // from function1, function12, function0 and function02; swapping those arguments at a call
        // site quietly swaps the callbacks.
        this.items = list;
        this.enabled = enabled;
        this.showCursor = showCursor;
        this.isLarge = isLarge;
        this.isSecure = isSecure;
        this.length = length;
        this.hint = hint;
        this.onChange = onChange;
        this.onComplete = function1;
        this.onCancel = function12;
        this.onBack = function0;
        this.onRetry = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). The incoming Integer is only cast, never used.
        int changeState = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go out in constructor order, followed by the composer, the recomputed mask and
        // a trailing 0.
        OtpInputSection.ShowOtpContent(items, enabled, showCursor, isLarge, isSecure, length, hint, onChange, onComplete, onCancel, onBack, onRetry, composer, changeState, 0);
        return Unit.INSTANCE;
    }
}
