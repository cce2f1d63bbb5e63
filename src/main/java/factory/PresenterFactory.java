package factory;

import provider.Provider2;

/**
 * Each get call builds a new ServiceInfoMapper. INSTANCE is one shared provider.
 */
public final class PresenterFactory implements Provider2 {

    public PresenterFactory() {
    }

    @Override
    public Object get() {
        return new ServiceInfoMapper();
    }

    public static final class PresenterFactoryHolder {
        public static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
