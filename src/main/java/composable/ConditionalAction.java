/*
 * A no-argument callback whose action depends on kind, and which returns Unit after acting. Kind 0
 * sets a boolean state to false. Any other kind treats target as the recovery code verification
 * fragment and sends that fragment's view model a command to open the login activity.
 */
package composable;

import lang.Unit;

import runtime.BooleanState;

import functions.Function0;

import reflect.KProperty;

import Ui.RecoveryViewModel;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Object target;

    public ConditionalAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The kind must match the target's type: 0 needs a BooleanState, and every other value
        // needs the fragment.
        switch (kind) {
            case 0:
                ((BooleanState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    // If the target is not that fragment, this cast throws ClassCastException.
                    RecoveryNewPhoneCodeVerificationFragment fragment = (RecoveryNewPhoneCodeVerificationFragment) target;
                    KProperty<Object>[] properties = RecoveryNewPhoneCodeVerificationFragment.delegatedProperties;
                    ((RecoveryViewModel) fragment.viewModelLazy.getValue()).commands
                            .emit(new NavigationCommand.Open(Destination.LOGIN_ACTIVITY));
                    return Unit.INSTANCE;
                }
        }
    }
}
