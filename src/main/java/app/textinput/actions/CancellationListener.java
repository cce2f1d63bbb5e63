/*
 * Cancel callback that clears both the primary and the secondary highlight of a text field by
 * setting each one to TextRange.ZERO.
 */
package app.textinput.actions;

import android.os.CancellationSignal;

import androidx.compose.ui.text.TextRange;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class CancellationListener implements CancellationSignal.OnCancelListener {
    public final TextFieldSelectionManager manager;

    public CancellationListener(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel() {
        TextFieldSelectionManager manager = this.manager;
        // A null manager makes the callback do nothing. A null state skips only the reset that
        // would use it.
        if (manager != null) {
            LegacyTextFieldState state = manager.state;
            if (state != null) {
                state.setHighlightRange(TextRange.ZERO);
            }
            // state is read again rather than reused, so each reset checks the current field on
            // its own.
            LegacyTextFieldState state2 = manager.state;
            if (state2 != null) {
                state2.setSecondaryHighlightRange(TextRange.ZERO);
            }
        }
    }
}
