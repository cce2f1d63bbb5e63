package app.di;

import retrofit2.Retrofit;
import Eg.m_2;
import app.dashboard2.CategoryRepository;
import app.dashboard2.CategoryUseCase;
import app.login.api.AuthApi;
import login.di.LoginComponentImpl;

/**
 * Variant 0 builds the AuthApi service from the provided client. Any other variant wraps the
 * provided CategoryRepository in a new CategoryUseCase on every call.
 */
public final class RetrofitServiceProvider implements xd.c_2 {
    public final int variant;
    public final xd.f_2 provider;

    public RetrofitServiceProvider(xd.f_2 lazyProvider, int i) {
        this.variant = i;
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // In variant 0 the provider must be a LoginComponentImpl.ApiServiceProvider,
                // otherwise this cast throws ClassCastException.
                AuthApi create = (AuthApi) m_2.a((Retrofit) ((LoginComponentImpl.ApiServiceProvider) this.provider).get(), "retrofit", AuthApi.class, "create(...)");
                Kn.a_2.c(create);
                return create;
            default:
                CategoryRepository repository = (CategoryRepository) this.provider.get();
                return new CategoryUseCase(repository);
        }
    }
}
