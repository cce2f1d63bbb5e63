/*
 * Supplies a fresh SimpleFactory on every get call, while InstanceHolder keeps one shared provider
 * instance.
 */
package app.network;

import javax.inject.Provider;

public final class SimpleFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new SimpleFactory();
    }

    public static final class InstanceHolder {
        public static final SimpleFactoryProvider instance = new SimpleFactoryProvider();
    }
}
