/*
 * Creates one of two Retrofit APIs depending on kind by passing the source's Retrofit to
 * ServiceLocator.create, and rejects null results through checkNotNullFromProvides, which throws
 * NullPointerException.
 */
package di.providers;

import app.di6.ServiceComponentImpl;
import documents.DocumentApi;
import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import app.network.api.BillingScheduleApi;

public final class RetrofitServiceProvider implements javax.inject.Provider {
    public final int kind;
    public final dagger.internal.Provider serviceSource;

    /**
     * kind decides the expected source type: 0 needs a ProfileComponent.ConfigProvider and yields
     * BillingScheduleApi, while any other value needs a ServiceComponentImpl.ConfigProvider and
     * yields DocumentApi. A mismatched source throws ClassCastException in get().
     */
    public RetrofitServiceProvider(dagger.internal.Provider serviceSource, int kind) {
        this.kind = kind;
        this.serviceSource = serviceSource;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                BillingScheduleApi api = (BillingScheduleApi) ServiceLocator.create((Retrofit) ((ProfileComponent.ConfigProvider) this.serviceSource).get(), "retrofit", BillingScheduleApi.class, "create(...)");
                dagger.internal.Preconditions.checkNotNullFromProvides(api);
                return api;
            default:
                DocumentApi api2 = (DocumentApi) ServiceLocator.create((Retrofit) ((ServiceComponentImpl.ConfigProvider) this.serviceSource).get(), "retrofit", DocumentApi.class, "create(...)");
                dagger.internal.Preconditions.checkNotNullFromProvides(api2);
                return api2;
        }
    }
}
