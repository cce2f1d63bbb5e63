/*
 * Captures the arguments of an OTPInputTextFields call and replays it when invoked with a
 * Composer, ignoring the Integer argument and returning Unit.INSTANCE. The stored list, flags and
 * callbacks pass through unchanged in the order OTPInputTextFields takes them, followed by fresh
 * changed flags and a trailing 0.
 */
package otp.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class ItemSelectLambda implements Function2 {

    public final boolean isEnabled;
    public final List items;
    /**
     * Modifier given to the constructor as state and passed to OTPInputTextFields in its fourth
     * position.
     */
    public final Modifier content;
    public final Function0 onDone;
    public final Function1 onValueChange;
    public final Function1 onIndexChange;
    public final Function2 itemContent;
    public final boolean isError;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit first means changed = 8 reaches updateChangedFlags as 9.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        List list = this.items;
        Function2 function2 = this.itemContent;
        Function0 function0 = this.onDone;
        Function1 function1 = this.onValueChange;
        Function1 function12 = this.onIndexChange;
        // This order differs from both field and constructor order: itemContent goes before
        // onValueChange and onIndexChange, and onDone comes last.
        OTPInputTextFieldsKt.OTPInputTextFields(list, this.isEnabled, this.isError, this.content, function2, function1, function12, function0, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }

    public ItemSelectLambda(List items, boolean isEnabled, boolean isError, Modifier state, Function2 itemContent, Function1 onValueChange, Function1 onIndexChange, Function0 onDone, int changed) {
        this.items = items;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.content = state;
        this.itemContent = itemContent;
        this.onValueChange = onValueChange;
        this.onIndexChange = onIndexChange;
        this.onDone = onDone;
        this.changed = changed;
    }
}
