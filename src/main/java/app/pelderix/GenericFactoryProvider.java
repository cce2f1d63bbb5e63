/*
 * Hands out a new GenericComponent on every get call; InstanceHolder keeps one shared provider.
 */
package app.pelderix;

import xd.c_2;

public final class GenericFactoryProvider implements c_2 {
    @Override
    public final Object get() {
        return new GenericComponent();
    }

    public static final class InstanceHolder {
        public static final GenericFactoryProvider instance = new GenericFactoryProvider();
    }
}
