package di.network;

import android.content.Context;

import app.forwarding.AppConfig;
import app.forwarding.ServiceLocator;
import app.navigation.Navigator;
import billing.network.BillingApi;
import di.checks.Preconditions;

import app.recovery.SuccessNavigationViewModel;

import inject.LazyProvider;
import inject.Provider2;

/**
 * kind decides how the single provider is read: 0 as a Context, 1 as a Navigator, any other value
 * as an AppConfig for BillingApi.
 */
public final class NetworkProviderFactory implements Provider2 {
    public final int kind;
    public final LazyProvider provider;

    public NetworkProviderFactory(LazyProvider lazyProvider, int i) {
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
                BillingApi billingApi = (BillingApi) ServiceLocator.create((AppConfig) this.provider.get(), "retrofit", BillingApi.class, "create(...)");
                // A null BillingApi from the locator fails here instead of reaching injection
                // sites.
                Preconditions.checkProvidesReturnNotNull(billingApi);
                return billingApi;
        }
    }
}
