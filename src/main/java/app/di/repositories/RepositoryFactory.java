package app.di.repositories;

import api2.ProductApi;

import app.di.providers3.ProviderMapper;

import xd.c_2;
import xd.f_2;

public final class RepositoryFactory implements c_2 {
    public final f_2<ProductApi> firstProvider;
    public final f_2<ProviderMapper> secondProvider;

    public RepositoryFactory(f_2<ProductApi> firstProvider, f_2<ProviderMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every get, so each call builds a new ProductRepository from
        // their current results.
        ProductApi productApi = this.firstProvider.get();
        ProviderMapper providerMapper = this.secondProvider.get();
        return new ProductRepository(productApi, providerMapper);
    }
}
