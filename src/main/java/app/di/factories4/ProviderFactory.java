/*
 * Provider that wraps the ProfileRepository from its injected provider in a new
 * ProfileRepositoryHolder on each get call.
 */
package app.di.factories4;

import javax.inject.Provider;


public final class ProviderFactory implements Provider {
    public final dagger.internal.Provider<ProfileRepository> provider;

    public ProviderFactory(dagger.internal.Provider<ProfileRepository> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProfileRepositoryHolder(this.provider.get());
    }
}
