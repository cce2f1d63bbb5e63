package app.di.dependent;

import api2.ProductApi;

import inject.LazyProvider;
import inject.Provider2;

public final class ServiceProvider implements Provider2 {
    public final LazyProvider<ProductApi> sourceProvider;

    public ServiceProvider(LazyProvider<ProductApi> lazyProvider) {
        this.sourceProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new repository and resolves the ProductApi through the lazy provider
        // at call time.
        return new GiftCardsRepositoryImpl(this.sourceProvider.get());
    }
}
