/*
 * Hides the software keyboard when a controller is present, then clears focus, and returns Unit so
 * it can serve as a Compose click callback.
 */
package app.ui.screens;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

public final class DismissAction implements Function0 {
    public final SoftwareKeyboardController focusManager;
    public final FocusManager state;

    public DismissAction(SoftwareKeyboardController x1_2, FocusManager focusController) {
        this.focusManager = x1_2;
        this.state = focusController;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController x1_2 = this.focusManager;
        // The keyboard controller may be null; focus is still cleared in that case.
        if (x1_2 != null) {
            x1_2.hide();
        }
        // Passing false asks for a clear that is not forced.
        this.state.clearFocus(false);
        return Unit.INSTANCE;
    }
}
