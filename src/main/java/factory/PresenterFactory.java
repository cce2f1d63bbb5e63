/*
 * Supplies the shared ServiceInfoMapper.INSTANCE on every get(), so all callers receive the same
 * object.
 */
package factory;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory {

    public PresenterFactory() {
    }

    @Override
    public Object get() {
        return ServiceInfoMapper.INSTANCE;
    }

    public static final class PresenterFactoryHolder {
        public static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
