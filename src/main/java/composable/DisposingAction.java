package composable;

import lang.Unit;

import androidx.compose.ui.platform.X1_2;

import functions.Function0;

/**
 * Calls controller.d() first when controller is non-null, then always runs action, and returns
 * Unit.
 */
public final class DisposingAction implements Function0 {
    public final X1_2 controller;
    public final Function0 action;

    public DisposingAction(X1_2 controller, Function0 action) {
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        X1_2 controller = this.controller;
        if (controller != null) {
            controller.d();
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
