/*
 * One provider class with two outputs chosen by kind: 0 yields a new EmptyScreen carrying a
 * Navigator, and any other value yields a PassportPhotoApi built from a Retrofit instance.
 */
package stretch.ui;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.navigation.Navigator;
import app.passport.PassportComponent;
import app.passport.api.PassportPhotoApi;
import app.service.NavigatedFragment;
import di.checks.Preconditions;
import dagger.internal.Provider;

public final class ServiceProvider implements Provider {

    public final int kind;
    public final Provider provider;

    public ServiceProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                NavigatedFragment viewModel = new EmptyScreen();
                viewModel.navigator = (Navigator) this.provider.get();
                return viewModel;
            default:
                // For any kind other than 0 the wrapped provider must be a
                // PassportComponent.ConfigProvider, or this cast throws ClassCastException.
                PassportPhotoApi create = (PassportPhotoApi) ServiceLocator.createService((Retrofit) ((PassportComponent.ConfigProvider) this.provider).get(), "retrofit", PassportPhotoApi.class, "create(...)");
                // The created service goes through checkProvidesReturnNotNull before it is
                // returned.
                Preconditions.checkProvidesReturnNotNull(create);
                return create;
        }
    }
}
