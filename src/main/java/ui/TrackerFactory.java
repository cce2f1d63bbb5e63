package Ui;

import analytics.AnalyticsTracker;
import login.di.LoginComponentImpl;
import app.login.LoginRepository;
import app.navigation.Navigator;
import xd.c_2;
import xd.f_2;

public final class TrackerFactory implements c_2 {
    public final LoginComponentImpl.ProfileProvider analyticsProvider;
    public final f_2<LoginRepository> interactorProvider;
    public final f_2<AnalyticsTracker> tracker;

    /**
     * The tracker comes from the UserSessionProvider passed first. get() passes navigator,
     * repository and tracker in that order.
     */
    public TrackerFactory(LoginComponentImpl.UserSessionProvider userSessionProvider, LoginComponentImpl.ProfileProvider profileProvider, f_2 provider) {
        this.analyticsProvider = profileProvider;
        this.interactorProvider = provider;
        this.tracker = userSessionProvider;
    }

    @Override
    public final Object get() {
        return new EmailRecoveryViewModel((Navigator) this.analyticsProvider.get(), this.interactorProvider.get(), this.tracker.get());
    }
}
