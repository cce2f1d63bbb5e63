/*
 * Callback bound to a SimpleRecoveryFragment that, when invoked, asks the navigator of the
 * fragment's view model to open the login activity screen and then returns Unit.
 */
package app.login.presentation;

import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SimpleRecoveryLoginRedirect implements Function0 {
    public final SimpleRecoveryFragment fragment;

    public SimpleRecoveryLoginRedirect(SimpleRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = SimpleRecoveryFragment.delegatedProperties;
        // The view model is read at call time, so the callback uses whatever view model the
        // fragment holds when it fires.
        this.fragment.getViewModel().getNavigator().navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
        return Unit.INSTANCE;
    }
}
