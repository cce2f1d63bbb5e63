/*
 * Returns the shared TraderDomainMapper.INSTANCE on every get call, and keeps its own single
 * factory instance in InstanceHolder.INSTANCE.
 */
package app.di.context;

public final class SingletonFactory implements javax.inject.Provider {

    @Override
    public final Object get() {
        return TraderDomainMapper.INSTANCE;
    }

    public static final class InstanceHolder {

        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
