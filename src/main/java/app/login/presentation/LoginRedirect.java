/*
 * Zero-argument callback that tells a fragment's navigator to open the login activity screen. The
 * type code decides which fragment class the stored target is cast to, and both branches issue the
 * same ScreenNavigation command.
 */
package app.login.presentation;

import androidx.annotation.NonNull;

import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LoginRedirect implements Function0<Unit> {
    /**
     * Selects the cast in invoke(): 0 means a SimpleRecoveryFragment, and any other value means a
     * EuropeFinalizationFragment.
     */
    public final int type;
    @NonNull
    public final BaseNavigationFragment target;

    public LoginRedirect(@NonNull BaseNavigationFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    @NonNull
    public final Unit invoke() {
        // The target must be an instance of the class that matches type, otherwise the cast throws
        // ClassCastException; for example, type 3 with a SimpleRecoveryFragment target fails in
        // the default branch.
        switch (this.type) {
            case 0 : {
                SimpleRecoveryFragment fragment = (SimpleRecoveryFragment) this.target;
                fragment.getViewModel().getNavigator().navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
                return Unit.INSTANCE;
            }
            default : {
                EuropeFinalizationFragment fragment = (EuropeFinalizationFragment) this.target;
                fragment.getViewModel().getNavigator().navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
                return Unit.INSTANCE;
            }
        }
    }
}
