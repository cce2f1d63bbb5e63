/*
 * A Dagger factory that builds a new EmailRecoveryViewModel on every get from the profile
 * provider's value, a LoginRepository and an AnalyticsTracker, in that argument order.
 */
package Ui;

import analytics.AnalyticsTracker;
import di.LoginGraph;
import app.login.LoginRepository;
import app.navigation.Navigator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackerFactory implements Factory {
    public final LoginGraph.ProfileProvider analyticsProvider;
    public final Provider<LoginRepository> interactorProvider;
    public final Provider<AnalyticsTracker> tracker;

    /**
     * The user session provider is stored as tracker, so it must supply the AnalyticsTracker.
     */
    public TrackerFactory(LoginGraph.UserSessionProvider userSessionProvider, LoginGraph.ProfileProvider profileProvider, Provider provider) {
        this.analyticsProvider = profileProvider;
        this.interactorProvider = provider;
        this.tracker = userSessionProvider;
    }

    @Override
    public final Object get() {
        return new EmailRecoveryViewModel(this.analyticsProvider.get(), this.interactorProvider.get(), this.tracker.get());
    }
}
