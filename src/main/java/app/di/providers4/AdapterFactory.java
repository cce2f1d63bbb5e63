/*
 * Dagger factory whose get builds a new SeonInitRepository on every call, passing it the service
 * returned by the wrapped ApiServiceProvider.
 */
package app.di.providers4;

import dagger.internal.Factory;

import network.api.ApiServiceProvider;

import api.SeonApi;

public final class AdapterFactory implements Factory {
    public final ApiServiceProvider provider;

    public AdapterFactory(ApiServiceProvider apiServiceProvider) {
        this.provider = apiServiceProvider;
    }

    @Override
    public final Object get() {
        return new SeonInitRepository(this.provider.get());
    }
}
