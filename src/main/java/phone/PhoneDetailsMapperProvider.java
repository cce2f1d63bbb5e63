package phone;

import dagger.internal.Factory;

/**
 * Stateless provider; InstanceHolder gives one shared instance to every caller.
 */
public final class PhoneDetailsMapperProvider implements Factory<PhoneDetailsMapper> {

    public PhoneDetailsMapperProvider() {
    }

    /**
     * Returns a new mapper on every call; nothing is cached.
     */
    @Override
    public final PhoneDetailsMapper get() {
        return new PhoneDetailsMapper();
    }

    public static final class InstanceHolder {
        public static final PhoneDetailsMapperProvider INSTANCE = new PhoneDetailsMapperProvider();
    }
}
