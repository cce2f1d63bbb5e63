package app.textinput.actions;

import android.os.CancellationSignal;

import app.mapping.TextRange;
import app.textfield.SelectionManager;

import ui.binding.EditingState;

/**
 * On cancel, both highlight ranges reset to TextRange.ZERO. A null manager or a null state is
 * skipped without error.
 */
public final class CancellationListener implements CancellationSignal.OnCancelListener {
    public final SelectionManager manager;

    public CancellationListener(SelectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel() {
        SelectionManager manager = this.manager;
        if (manager != null) {
            EditingState state = manager.state;
            if (state != null) {
                state.setHighlightRange(TextRange.ZERO);
            }
            EditingState state2 = manager.state;
            if (state2 != null) {
                state2.setSecondaryHighlightRange(TextRange.ZERO);
            }
        }
    }
}
