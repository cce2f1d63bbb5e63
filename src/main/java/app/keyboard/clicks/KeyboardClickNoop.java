/*
 * Click listener whose onClick reads KeyboardView.stateFlag and otherwise changes no state.
 */
package app.keyboard.clicks;

import android.view.View;

import ru.briverio.pinkeyboard.KeyboardView;

public final class KeyboardClickNoop implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        int i = KeyboardView.stateFlag;
    }
}
