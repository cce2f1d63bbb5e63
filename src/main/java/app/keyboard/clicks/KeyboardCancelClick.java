/*
 * Click listener that reports a cancel tap to a KeyboardView's listener. It reads the listener
 * field on each click rather than at construction, and does nothing when that field is null.
 */
package app.keyboard.clicks;

import android.view.View;

import ru.briverio.pinkeyboard.KeyboardView;

public final class KeyboardCancelClick implements View.OnClickListener {
    public final KeyboardView keyboard;

    public KeyboardCancelClick(final KeyboardView keyboardView) {
        keyboard = keyboardView;
    }

    @Override
    public final void onClick(View view) {
        final KeyboardView.Listener listener = keyboard.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
