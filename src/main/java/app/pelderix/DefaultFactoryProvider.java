/*
 * Hands out a new DefaultComponent on every get call; InstanceHolder keeps one shared provider.
 */
package app.pelderix;

import xd.c_2;

public final class DefaultFactoryProvider implements c_2 {
    @Override
    public final Object get() {
        return new DefaultComponent();
    }

    public static final class InstanceHolder {
        public static final DefaultFactoryProvider instance = new DefaultFactoryProvider();
    }
}
