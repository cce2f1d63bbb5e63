package app.network;

import xd.c_2;

/**
 * Stateless provider that hands out a new SimpleFactory on each call.
 */
public final class SimpleFactoryProvider implements c_2 {
    @Override
    public final Object get() {
        return new SimpleFactory();
    }

    /**
     * Holds the single shared provider, created when this holder class is first initialised.
     */
    public static final class InstanceHolder {
        public static final SimpleFactoryProvider instance = new SimpleFactoryProvider();
    }
}
