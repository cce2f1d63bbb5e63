/*
 * No-argument action tied to a PermissionErrorFragment. When invoked, it sends a screen navigation
 * command for the main activity through the navigator of the fragment's lazily held object, then
 * returns Unit.
 */
package app.login.registration;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment;

public final class PermissionErrorCloseAction implements Function0 {
    public final PermissionErrorFragment fragment;

    public PermissionErrorCloseAction(PermissionErrorFragment permissionErrorFragment) {
        this.fragment = permissionErrorFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] propertyDelegates = PermissionErrorFragment.propertyDelegates;
        // The navigator is reached through lazyEvents.getValue() at call time, not when the action
        // is constructed.
        this.fragment.lazyEvents.getValue().navigator.navigate(new NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY));
        return Unit.INSTANCE;
    }
}
