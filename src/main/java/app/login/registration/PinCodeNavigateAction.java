/*
 * No-argument action for the PIN code creation screen. It asks the navigator of the fragment's
 * view model to open the login activity destination, then returns Unit as the Function0 contract
 * requires.
 */
package app.login.registration;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment;

public final class PinCodeNavigateAction implements Function0 {
    public final RegistrationCreatePinCodeFragment fragment;

    public PinCodeNavigateAction(RegistrationCreatePinCodeFragment registrationCreatePinCodeFragment) {
        this.fragment = registrationCreatePinCodeFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] propertyDelegates = RegistrationCreatePinCodeFragment.propertyDelegates;
        // The view model is fetched from the fragment on each invocation rather than cached at
        // construction.
        this.fragment.getViewModel().getNavigator().navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
        return Unit.INSTANCE;
    }
}
