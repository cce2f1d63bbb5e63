/*
 * Provider that builds a new ServiceCategoriesRepository on each get call from a ProductApi and a
 * ProviderMapper taken from two injected providers.
 */
package app.di.repositories;

import api2.ProductApi;

import app.di.providers3.ProviderMapper;
import ru.briverio.service.home.data.ServiceCategoriesRepository;

import javax.inject.Provider;


public final class RepositoryFactory implements Provider {
    public final dagger.internal.Provider<ProductApi> firstProvider;
    public final dagger.internal.Provider<ProviderMapper> secondProvider;

    public RepositoryFactory(dagger.internal.Provider<ProductApi> firstProvider, dagger.internal.Provider<ProviderMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The API is fetched before the mapper, and the constructor takes them in that same order.
        // Because both providers are queried on every call, any caching is left to them.
        ProductApi productApi = this.firstProvider.get();
        ProviderMapper providerMapper = this.secondProvider.get();
        return new ServiceCategoriesRepository(productApi, providerMapper);
    }
}
