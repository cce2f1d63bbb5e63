/*
 * Several no-argument callbacks share this Function0 class. The kind and target are fixed in the
 * constructor, and invoke switches on the kind to decide how to cast and use the target. Kinds 0
 * and 1 send a navigation command through the target's view model navigator, and any other kind
 * runs the target as a Function0. Every branch returns Unit.
 */
package Ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation.Destination;
import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment;

public final class ActionDispatcher implements Function0<Object> {

    // Selects which of the shared actions runs.
    public final int kind;
    /**
     * Its runtime type must match kind: a BaseEmailRecoveryFragment for 0, a
     * VirtualCardErrorFragment for 1 and a Function0 otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseEmailRecoveryFragment baseEmailRecoveryFragment = (BaseEmailRecoveryFragment) target;
                baseEmailRecoveryFragment.getViewModel().getNavigator().navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
                return Unit.INSTANCE;
            case 1:
                VirtualCardErrorFragment virtualCardErrorFragment = (VirtualCardErrorFragment) target;
                virtualCardErrorFragment.getCreateViewModel().getNavigator().navigate(NavigationCommand.Restart.INSTANCE);
                return Unit.INSTANCE;
            // Negative kinds and kinds above 1 both land here.
            default:
                ((Function0<?>) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
