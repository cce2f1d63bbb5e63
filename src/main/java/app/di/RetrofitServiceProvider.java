/*
 * A Dagger provider switched by variant. Variant 0 creates an AuthApi by passing the
 * LoginGraph.ApiServiceProvider's value to m_2.createService. All other variants return a new
 * CategoryUseCase built on the CategoryRepository from the held provider.
 */
package app.di;

import retrofit2.Retrofit;
import Eg.m_2;
import app.dashboard2.CategoryRepository;
import app.dashboard2.CategoryUseCase;
import app.login.api.AuthApi;
import di.LoginGraph;

public final class RetrofitServiceProvider implements javax.inject.Provider {
    public final int variant;
    public final dagger.internal.Provider provider;

    public RetrofitServiceProvider(dagger.internal.Provider lazyProvider, int i) {
        this.variant = i;
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // In variant 0 the provider must be a LoginGraph.ApiServiceProvider,
                // otherwise this cast throws ClassCastException.
                AuthApi create = (AuthApi) m_2.createService(((LoginGraph.ApiServiceProvider) this.provider).get(), "retrofit", AuthApi.class, "create(...)");
                // Turns a null AuthApi into an immediate NullPointerException.
                dagger.internal.Preconditions.checkNotNullFromProvides(create);
                return create;
            default:
                // A provider yielding anything other than a CategoryRepository fails this cast.
                // Each call wraps the repository in a new use case.
                CategoryRepository repository = (CategoryRepository) this.provider.get();
                return new CategoryUseCase(repository);
        }
    }
}
