/*
 * On each get(), turns the Retrofit from the injected ProfileComponent.ConfigProvider into a
 * PaymentScheduleApi via ServiceLocator.create, reading the source again every time. A null result
 * makes checkNotNullFromProvides throw NullPointerException instead of returning.
 */
package di.providers;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import app.network.api.PaymentScheduleApi;

public final class PaymentScheduleApiProvider implements javax.inject.Provider {
    public final ProfileComponent.ConfigProvider retrofitSource;

    public PaymentScheduleApiProvider(ProfileComponent.ConfigProvider retrofitSource) {
        this.retrofitSource = retrofitSource;
    }

    @Override
    public Object get() {
        PaymentScheduleApi api = (PaymentScheduleApi) ServiceLocator.create((Retrofit) this.retrofitSource.get(), "retrofit", PaymentScheduleApi.class, "create(...)");
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
