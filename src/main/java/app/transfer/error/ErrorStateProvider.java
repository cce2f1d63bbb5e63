/*
 * Creates a new TransferMoneyErrorViewModel on every get(), handing it the Navigator fetched from
 * the injected provider at that moment.
 */
package app.transfer.error;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;

public final class ErrorStateProvider implements javax.inject.Provider {
    public final dagger.internal.Provider<Navigator> userProvider;

    public ErrorStateProvider(ServiceComponentImpl.ProfileProvider profileProvider) {
        this.userProvider = profileProvider;
    }

    @Override
    public Object get() {
        Navigator navigator = this.userProvider.get();
        return new TransferMoneyErrorViewModel(navigator);
    }
}
