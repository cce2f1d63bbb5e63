/*
 * Callback for the passport recovery screen. Each invoke sends the fragment's view model navigator
 * to the LOGIN_ACTIVITY destination and returns x_2.a.
 */
package app.recovery.di;

import Kd.x_2;
import Yd.a_2;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import fe.m_2;

import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment;

public final class PassportRecoveryLoginAction implements a_2 {
    public final RegistrationPassportRecoveryFragment fragment;

    public PassportRecoveryLoginAction(RegistrationPassportRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        m_2<Object>[] kPropertyArr = RegistrationPassportRecoveryFragment.bindingProperties;
        RegistrationPassportRecoveryFragment fragment = this.fragment;
        // getViewModel is called on every invoke rather than cached, so the navigator used is
        // whatever the view model holds at call time.
        fragment.getViewModel().navigator.navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
        return x_2.a;
    }
}
