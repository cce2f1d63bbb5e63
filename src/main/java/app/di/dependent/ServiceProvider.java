/*
 * Dagger factory that, on each get call, pulls a ProductApi from the injected provider and wraps
 * it in a new GiftCardsRepositoryImpl, so no repository instance is shared.
 */
package app.di.dependent;

import api2.ProductApi;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
    public final Provider<ProductApi> sourceProvider;

    public ServiceProvider(Provider<ProductApi> lazyProvider) {
        this.sourceProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        return new GiftCardsRepositoryImpl(this.sourceProvider.get());
    }
}
