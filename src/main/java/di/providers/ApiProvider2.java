/*
 * Provider with two modes selected by kind. Kind 0 treats the source as a
 * ProfileComponent.ConfigProvider, reads its Retrofit and builds PaymentHistoryApi through
 * ServiceLocator.create. Any other kind wraps the source's StringProvider in a new
 * StringResolverHolder.
 */
package di.providers;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import store.mapping.StringResolverHolder;
import app.network.api.PaymentHistoryApi;
import ru.briverio.core.utils.StringProvider;

public final class ApiProvider2 implements javax.inject.Provider {
    public final int kind;
    public final dagger.internal.Provider serviceSource;

    public ApiProvider2(dagger.internal.Provider serviceSource, int kind) {
        this.kind = kind;
        this.serviceSource = serviceSource;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                PaymentHistoryApi api = (PaymentHistoryApi) ServiceLocator.create((Retrofit) ((ProfileComponent.ConfigProvider) this.serviceSource).get(), "retrofit", PaymentHistoryApi.class, "create(...)");
                // Dagger's check throws NullPointerException if create returned null, so this
                // branch never returns a null api.
                dagger.internal.Preconditions.checkNotNullFromProvides(api);
                return api;
            default:
                StringProvider stringProvider = (StringProvider) this.serviceSource.get();
                return new StringResolverHolder(stringProvider);
        }
    }
}
