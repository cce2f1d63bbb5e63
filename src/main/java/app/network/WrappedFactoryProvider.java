package app.network;

import cg.a_2;

import xd.c_2;

/**
 * Provider whose get() builds a new a_2 wrapped around a new HttpLogger.
 */
public final class WrappedFactoryProvider implements c_2 {
    @Override
    public final Object get() {
        // Every call returns a fresh wrapper with its own HttpLogger, so callers never share a
        // logger.
        return new a_2(new HttpLogger());
    }

    /**
     * Holds the single shared provider, created when this holder class is first initialised.
     */
    public static final class InstanceHolder {
        public static final WrappedFactoryProvider instance = new WrappedFactoryProvider();
    }
}
