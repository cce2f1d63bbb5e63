/*
 * Produces ReferralCodesApi: each get() reads the Retrofit from the
 * ProfileComponent.ConfigProvider and asks ServiceLocator.create for an implementation of
 * ReferralCodesApi.class. It throws NullPointerException via checkNotNullFromProvides when that
 * result is null.
 */
package di.providers;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import app.network.api.ReferralCodesApi;

public final class ReferralCodesApiProvider implements javax.inject.Provider {
    public final ProfileComponent.ConfigProvider retrofitSource;

    public ReferralCodesApiProvider(ProfileComponent.ConfigProvider retrofitSource) {
        this.retrofitSource = retrofitSource;
    }

    @Override
    public Object get() {
        ReferralCodesApi api = (ReferralCodesApi) ServiceLocator.create((Retrofit) this.retrofitSource.get(), "retrofit", ReferralCodesApi.class, "create(...)");
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
