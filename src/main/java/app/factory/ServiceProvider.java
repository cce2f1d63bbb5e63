/*
 * Builds a new repository on every get() call from a single dependency provider, chosen by kind.
 * Kind 0 gives a PassportRepositoryImpl over a PassportPhotoApi. Any other value gives a
 * ServiceRepositoryImpl over a ProductApi, paired with a new ServicesDomainMapper.
 */
package app.factory;

import app.passport.api.PassportPhotoApi;
import api2.ProductApi;
import dashboard.ServiceRepositoryImpl;
import services.ServicesDomainMapper;
import dagger.internal.Provider;


public final class ServiceProvider implements Provider {
    public final int kind;
    public final dagger.internal.Provider provider;

    public ServiceProvider(dagger.internal.Provider lazyProvider, int kind) {
        this.kind = kind;
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PassportPhotoApi api = (PassportPhotoApi) this.provider.get();
                return new PassportRepositoryImpl(api);
            default:
                return new ServiceRepositoryImpl(new ServicesDomainMapper(), (ProductApi) this.provider.get());
        }
    }
}
