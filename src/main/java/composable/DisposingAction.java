package composable;

import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

/**
 * Hides the keyboard first when controller is non-null, then always runs action, and returns
 * Unit.
 */
public final class DisposingAction implements Function0 {
    public final SoftwareKeyboardController controller;
    public final Function0 action;

    public DisposingAction(SoftwareKeyboardController controller, Function0 action) {
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController controller = this.controller;
        if (controller != null) {
            controller.hide();
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
