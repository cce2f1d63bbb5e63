/*
 * A Dagger factory that makes a new NavigatorViewModel on each get from whatever the profile
 * provider returns at that moment.
 */
package Ui;

import di.LoginGraph;
import app.navigation.Navigator;
import dagger.internal.Factory;

public final class StateFactory implements Factory {
    public final LoginGraph.ProfileProvider analyticsProvider;

    public StateFactory(LoginGraph.ProfileProvider profileProvider) {
        this.analyticsProvider = profileProvider;
    }

    @Override
    public final Object get() {
        return new NavigatorViewModel(this.analyticsProvider.get());
    }
}
