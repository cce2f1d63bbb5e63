/*
 * Adapts a one-argument Kotlin function to a CompoundButton checked-change listener. It boxes the
 * new checked state and passes it on, discarding both the button and the function's result.
 */
package app.traders;

import android.widget.CompoundButton;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;

public final class CheckedCallbackAdapter implements CompoundButton.OnCheckedChangeListener {
    public final kotlin.jvm.functions.Function1<Boolean, ?> callback;

    public CheckedCallbackAdapter(kotlin.jvm.functions.Function1<Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.callback.invoke(Boolean.valueOf(z));
    }
}
