package profile.settings.listener;

import android.widget.CompoundButton;

import Yd.l_2;

import ru.briverio.profile.settings.views.SwitchSettingItemView;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final l_2 listener;

    public SwitchCheckedListener(l_2 listener) {
        this.listener = listener;
    }

    /**
     * Forwards the new checked state, boxed as Boolean, to the wrapped listener. The button itself
     * is not passed on.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The static value is read but not used.
        int defaultValue = SwitchSettingItemView.defaultValue;
        Boolean checked = isChecked;
        listener.invoke(checked);
    }
}
