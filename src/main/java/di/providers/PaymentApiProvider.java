/*
 * Supplies PaymentApi: every get() fetches the Retrofit from retrofitSource and hands it with
 * PaymentApi.class to ServiceLocator.create. It fails with NullPointerException through
 * checkNotNullFromProvides if that call yields null.
 */
package di.providers;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import app.network.api.PaymentApi;

public final class PaymentApiProvider implements javax.inject.Provider {
    public final ProfileComponent.ConfigProvider retrofitSource;

    public PaymentApiProvider(ProfileComponent.ConfigProvider retrofitSource) {
        this.retrofitSource = retrofitSource;
    }

    @Override
    public Object get() {
        PaymentApi api = (PaymentApi) ServiceLocator.create((Retrofit) this.retrofitSource.get(), "retrofit", PaymentApi.class, "create(...)");
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
