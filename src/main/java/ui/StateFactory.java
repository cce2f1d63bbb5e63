package Ui;

import login.di.LoginComponentImpl;
import app.navigation.Navigator;
import xd.c_2;

/**
 * Builds a new NavigatorViewModel on every get(). analyticsProvider must yield a Navigator.
 */
public final class StateFactory implements c_2 {
    public final LoginComponentImpl.ProfileProvider analyticsProvider;

    public StateFactory(LoginComponentImpl.ProfileProvider profileProvider) {
        this.analyticsProvider = profileProvider;
    }

    @Override
    public final Object get() {
        return new NavigatorViewModel((Navigator) this.analyticsProvider.get());
    }
}
