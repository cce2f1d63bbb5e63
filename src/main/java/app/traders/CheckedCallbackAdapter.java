package app.traders;

import android.widget.CompoundButton;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;

public final class CheckedCallbackAdapter implements CompoundButton.OnCheckedChangeListener {
    public final Yd.l_2 callback;

    public CheckedCallbackAdapter(Yd.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        fe.m_2<Object>[] kPropertyArr = FilterTradersBottomSheetFragment.delegatedProperties;
        // Forwards only the checked state, boxed as Boolean. The button itself is not passed on.
        this.callback.invoke(Boolean.valueOf(z));
    }
}
