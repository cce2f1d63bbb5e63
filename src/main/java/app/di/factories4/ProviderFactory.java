package app.di.factories4;

import xd.c_2;
import xd.f_2;

public final class ProviderFactory implements c_2 {
    public final f_2<ProfileRepository> provider;

    public ProviderFactory(f_2<ProfileRepository> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Builds a new holder on every get, around the provider's current result.
        return new ProfileRepositoryHolder(this.provider.get());
    }
}
