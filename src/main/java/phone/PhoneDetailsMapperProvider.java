/*
 * Hands out the shared PhoneDetailsMapper.INSTANCE through the Factory interface, and
 * InstanceHolder keeps a single provider that the JVM creates the first time that holder class is
 * used.
 */
package phone;

import dagger.internal.Factory;

public final class PhoneDetailsMapperProvider implements Factory<PhoneDetailsMapper> {

    public PhoneDetailsMapperProvider() {
    }

    /**
     * Returns the one mapper object on every call.
     */
    @Override
    public final PhoneDetailsMapper get() {
        return PhoneDetailsMapper.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final PhoneDetailsMapperProvider INSTANCE = new PhoneDetailsMapperProvider();
    }
}
