package app.payment.reschedule;

import app.navigation.Navigator;
import app.service.NavigatedFragment;

import payment.rou.nav.NavComponent.ProviderFactory;

import xd.c_2;
import xd.f_2;

/**
 * Builds a ReschedulePaymentSuccessRouter with its navigator already set.
 */
public final class PresenterFactory implements c_2 {
    public final f_2<Navigator> provider;

    public PresenterFactory(ProviderFactory providerFactory) {
        // This assignment compiles only because ProviderFactory can be assigned to f_2 of
        // Navigator.
        this.provider = providerFactory;
    }

    @Override
    public final Object get() {
        // A new router on every call; the navigator field is set before it is returned.
        NavigatedFragment fragment = new ReschedulePaymentSuccessRouter();
        fragment.navigator = provider.get();
        return fragment;
    }
}
