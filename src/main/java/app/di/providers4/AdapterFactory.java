package app.di.providers4;

import inject.Provider2;

import network.api.ApiServiceProvider;

import seon.SeonApi;

/**
 * Each get() builds a new repository from the current API service.
 */
public final class AdapterFactory implements Provider2 {
    public final ApiServiceProvider provider;

    public AdapterFactory(ApiServiceProvider apiServiceProvider) {
        this.provider = apiServiceProvider;
    }

    @Override
    public final Object get() {
        // This cast throws if the provider returns anything other than a SeonApi.
        return new SeonInitRepository(((SeonApi) this.provider.get()));
    }
}
