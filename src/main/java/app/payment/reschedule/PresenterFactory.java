/*
 * Builds a new ReschedulePaymentSuccessRouter on each get and gives it a navigator taken from the
 * injected provider at that moment.
 */
package app.payment.reschedule;

import app.navigation.Navigator;
import app.service.NavigatedFragment;

import payment.rou.nav.TelvaVexComponent.ProviderFactory;


public final class PresenterFactory implements javax.inject.Provider<Object> {
    public final dagger.internal.Provider<Navigator> provider;

    public PresenterFactory(ProviderFactory providerFactory) {
        // The assignment compiles only because ProviderFactory is a dagger Provider of Navigator.
        this.provider = providerFactory;
    }

    @Override
    public final Object get() {
        NavigatedFragment fragment = new ReschedulePaymentSuccessRouter();
        fragment.navigator = provider.get();
        return fragment;
    }
}
