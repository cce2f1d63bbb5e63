/*
 * Builds a DashboardApi on each get() by passing the Retrofit from the injected config provider to
 * ServiceLocator.create. A null result is rejected by Dagger's provides check, which throws
 * NullPointerException.
 */
package di.providers;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import app.network.api.DashboardApi;

public final class DashboardApiProvider implements javax.inject.Provider {
    public final ProfileComponent.ConfigProvider retrofitSource;

    public DashboardApiProvider(ProfileComponent.ConfigProvider retrofitSource) {
        this.retrofitSource = retrofitSource;
    }

    @Override
    public Object get() {
        DashboardApi api = (DashboardApi) ServiceLocator.create((Retrofit) this.retrofitSource.get(), "retrofit", DashboardApi.class, "create(...)");
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
