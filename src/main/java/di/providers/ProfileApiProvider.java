/*
 * Yields a ProfileApi on each get() by running ServiceLocator.create on the Retrofit taken from
 * retrofitSource; Dagger's checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package di.providers;

import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import profile.api.ProfileApi;

public final class ProfileApiProvider implements javax.inject.Provider {
    public final ProfileComponent.ConfigProvider retrofitSource;

    public ProfileApiProvider(ProfileComponent.ConfigProvider retrofitSource) {
        this.retrofitSource = retrofitSource;
    }

    @Override
    public Object get() {
        ProfileApi api = (ProfileApi) ServiceLocator.create((Retrofit) this.retrofitSource.get(), "retrofit", ProfileApi.class, "create(...)");
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
