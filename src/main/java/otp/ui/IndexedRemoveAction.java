/*
 * Reports a fixed index to a callback and then requests focus on the previous entry of a list of
 * FocusRequesters.
 */
package otp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.ui.focus.FocusRequester;

public final class IndexedRemoveAction implements Function0 {

    public final Function1 onIndexSelected;
    public final int index;
    public final List items;

    @Override
    public final Object invoke() {
        Integer wrapInt = this.index;
        // The callback runs before focus is requested; index 3 reports 3 and focuses items.get(2),
        // while index 0 reports 0 and requests no focus.
        this.onIndexSelected.invoke(wrapInt);
        // the item before the current index, if there is one
        if (wrapInt > 0) {
            ((FocusRequester) this.items.get(wrapInt - 1)).requestFocus();
        }
        return Unit.INSTANCE;
    }

    public IndexedRemoveAction(int index, Function1 onIndexSelected, List items) {
        this.onIndexSelected = onIndexSelected;
        this.index = index;
        this.items = items;
    }
}
