/*
 * Supplies loan history view models. Each get call takes a Navigator from the profile component's
 * settings provider and builds a new LoanHistoryViewModel around it.
 */
package loanHistory;

import di.Provider2;
import app.injection.ProfileComponent;
import app.navigation.Navigator;

public final class LoanHistoryRouterProvider implements Provider2 {

    public final ProfileComponent.SettingsProvider provider;

    public LoanHistoryRouterProvider(ProfileComponent.SettingsProvider settingsProvider) {
        this.provider = settingsProvider;
    }

    @Override
    public final Object get() {

        Navigator navigator = (Navigator) provider.get();

        return new LoanHistoryViewModel(navigator);
    }
}
