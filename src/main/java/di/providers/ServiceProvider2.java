/*
 * Serves three kinds of object from one source provider. Kind 0 gives a TraderApi and kind 1 a
 * ProductApi, both built by ServiceLocator.create from the source's Retrofit and null-checked
 * through Dagger. Any other kind gives a new ErrorPayPhoneViewModel.
 */
package di.providers;

import app.di6.ServiceComponentImpl;
import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import app.navigation.Navigator;
import payphone.result.ErrorPayPhoneViewModel;
import api2.ProductApi;
import api.traders.TraderApi;

public final class ServiceProvider2 implements javax.inject.Provider {
    public final int kind;
    public final dagger.internal.Provider serviceSource;

    /**
     * The source's type must match kind: a ProfileComponent.ConfigProvider for 0, a
     * ServiceComponentImpl.ConfigProvider for 1, and a provider of a Navigator otherwise, or get()
     * throws ClassCastException.
     */
    public ServiceProvider2(dagger.internal.Provider serviceSource, int kind) {
        this.kind = kind;
        this.serviceSource = serviceSource;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                TraderApi api = (TraderApi) ServiceLocator.create((Retrofit) ((ProfileComponent.ConfigProvider) this.serviceSource).get(), "retrofit", TraderApi.class, "create(...)");
                dagger.internal.Preconditions.checkNotNullFromProvides(api);
                return api;
            case 1:
                ProductApi api2 = (ProductApi) ServiceLocator.create((Retrofit) ((ServiceComponentImpl.ConfigProvider) this.serviceSource).get(), "retrofit", ProductApi.class, "create(...)");
                dagger.internal.Preconditions.checkNotNullFromProvides(api2);
                return api2;
            default:
                ErrorPayPhoneViewModel viewModel = new ErrorPayPhoneViewModel();
                // The navigator is set only after the no-argument constructor has run.
                viewModel.navigator = (Navigator) this.serviceSource.get();
                return viewModel;
        }
    }
}
