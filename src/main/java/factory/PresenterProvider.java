/*
 * Returns a new Presenter on every get(); the holder's INSTANCE is a shared factory.
 */
package factory;

import dagger.internal.Factory;

public final class PresenterProvider implements Factory {

    public PresenterProvider() {
    }

    @Override
    public Object get() {
        return new Presenter();
    }

    public static final class PresenterProviderHolder {
        public static final PresenterProvider INSTANCE = new PresenterProvider();
    }
}
