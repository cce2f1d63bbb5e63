/*
 * Builds a new object from one provider on each get. The ContextHolder and
 * SuccessNavigationViewModel branches construct fresh instances, while the default branch creates
 * a BillingApi through ServiceLocator.
 */
package di.network;

import android.content.Context;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.navigation.Navigator;
import billing.network.BillingApi;
import di.checks.Preconditions;

import app.recovery.SuccessNavigationViewModel;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * kind decides how the single provider is read: 0 as a Context, 1 as a Navigator, any other value
 * as an Retrofit for BillingApi.
 */
public final class NetworkProviderFactory implements Factory {
    public final int kind;
    public final Provider provider;

    /**
     * The provider's value type must fit the kind given here, because get casts it without
     * checking; for example, kind 1 with a Context provider throws ClassCastException.
     */
    public NetworkProviderFactory(Provider lazyProvider, int i) {
        this.kind = i;
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.provider.get();
                return new ContextHolder(context);
            case 1:
                return new SuccessNavigationViewModel((Navigator) this.provider.get());
            default:
                BillingApi billingApi = (BillingApi) ServiceLocator.create((Retrofit) this.provider.get(), "retrofit", BillingApi.class, "create(...)");
                // Only this branch passes its result through checkProvidesReturnNotNull.
                Preconditions.checkProvidesReturnNotNull(billingApi);
                return billingApi;
        }
    }
}
