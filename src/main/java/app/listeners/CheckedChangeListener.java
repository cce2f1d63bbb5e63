/*
 * Listener that ignores the checked flag the button reports and instead advances the tri-state
 * checkbox's own stored state. It reads the current state and writes the next one each time a
 * change is reported.
 */
package app.listeners;

import android.widget.CompoundButton;

import ru.briverio.login.presentation.customview.TriStateMaterialCheckBox;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TriStateMaterialCheckBox checkBox;

    public CheckedChangeListener(TriStateMaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TriStateMaterialCheckBox checkBox = this.checkBox;
        int state = checkBox.getState();
        // States 0 and 1 advance to 2, state 2 goes back to 0, anything else becomes -1
        checkBox.setState(state != 0 && state != 1 ? state != 2 ? -1 : 0 : 2);
    }
}
