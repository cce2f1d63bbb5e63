/*
 * Adapts a Kotlin Function1 to CompoundButton's checked-change listener.
 */
package profile.settings.listener;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

import ru.briverio.profile.settings.views.SwitchSettingItemView;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 listener;

    public SwitchCheckedListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The static value is read but not used.
        int defaultValue = SwitchSettingItemView.defaultValue;
        // The primitive is boxed to a Boolean because the raw Function1 takes an Object. The
        // listener receives only the new state; the button itself is not passed on.
        Boolean checked = isChecked;
        listener.invoke(checked);
    }
}
