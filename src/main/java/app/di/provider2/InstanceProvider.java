package app.di.provider2;

import inject.Provider2;

public final class InstanceProvider implements Provider2 {

    public static final class InstanceHolder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }

    @Override
    public final Object get() {
        // Each call creates a new ProviderInstance; only this provider is shared.
        return new ProviderInstance();
    }
}
