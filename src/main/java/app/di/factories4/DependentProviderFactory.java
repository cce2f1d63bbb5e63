/*
 * Provider that builds a new AppDependencies on each get call from three injected providers:
 * session storage, an API service and a Context.
 */
package app.di.factories4;

import android.content.Context;

import app.contract.Labeled;
import app.injection.ProfileComponent;
import app.loan2.SessionStorage;

import javax.inject.Provider;


public final class DependentProviderFactory implements Provider {
    public final dagger.internal.Provider<SessionStorage> providerA;
    public final ProfileComponent.ApiServiceProvider providerB;
    public final dagger.internal.Provider<Context> contextProvider;

    public DependentProviderFactory(ProfileComponent.CacheProvider cacheProvider, ProfileComponent.ApiServiceProvider apiServiceProvider, ProfileComponent.ContextProvider contextProvider) {
        this.providerA = cacheProvider;
        this.providerB = apiServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // All three providers are asked again on every call, so reuse depends on how those
        // providers are scoped. The API service must implement Labeled or the cast throws
        // ClassCastException.
        return new AppDependencies(this.providerA.get(), (Labeled) this.providerB.get(), this.contextProvider.get());
    }
}
