package app.network;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

/**
 * Provider whose get() builds a new HttpLoggingInterceptor wrapped around a new HttpLogger.
 */
public final class WrappedFactoryProvider implements Provider {
    @Override
    public final Object get() {
        // Every call returns a fresh wrapper with its own HttpLogger, so callers never share a
        // logger.
        return new HttpLoggingInterceptor(new HttpLogger());
    }

    /**
     * Holds the single shared provider, created when this holder class is first initialised.
     */
    public static final class InstanceHolder {
        public static final WrappedFactoryProvider instance = new WrappedFactoryProvider();
    }
}
