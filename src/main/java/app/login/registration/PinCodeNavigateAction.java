package app.login.registration;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import functions.Function0;

import lang.Unit;

import reflect.KProperty;

import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment;

/**
 * Action for the pin code screen that navigates to the login activity through the fragment's view
 * model navigator.
 */
public final class PinCodeNavigateAction implements Function0 {
    public final RegistrationCreatePinCodeFragment fragment;

    public PinCodeNavigateAction(RegistrationCreatePinCodeFragment registrationCreatePinCodeFragment) {
        this.fragment = registrationCreatePinCodeFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] propertyDelegates = RegistrationCreatePinCodeFragment.$$delegatedProperties;
        // Each call navigates again; this action does not guard against repeat calls.
        this.fragment.getViewModel().navigator.navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
        return Unit.INSTANCE;
    }
}
