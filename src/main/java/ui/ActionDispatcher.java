package Ui;

import Kd.x_2;
import Yd.a_2;
import fe.m_2;
import app.navigation.Destination;
import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment;

/**
 * Action shared by several screens. The kind value selects the branch, and target must match that
 * branch's cast or invoke throws ClassCastException.
 */
public final class ActionDispatcher implements a_2 {

    // Selects which of the shared actions runs.
    public final int kind;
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
                m_2<Object>[] recoveryProperties = BaseEmailRecoveryFragment.bindingPropertyDelegates;
                // Kind 0 leaves email recovery by opening the login activity.
                baseEmailRecoveryFragment.getViewModel().navigator.navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
                return x_2.a;
            case 1:
                VirtualCardErrorFragment virtualCardErrorFragment = (VirtualCardErrorFragment) target;
                m_2<Object>[] errorProperties = VirtualCardErrorFragment.PROPERTIES;
                // Kind 1 restarts through NavigationCommand.Restart instead of going back.
                virtualCardErrorFragment.getViewModel().navigator.navigate(NavigationCommand.Restart.INSTANCE);
                return x_2.a;
            default:
                ((a_2) target).invoke();
                return x_2.a;
        }
    }
}
