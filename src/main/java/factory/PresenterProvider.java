package factory;

import provider.Provider2;

/**
 * Each get call builds a new Presenter. INSTANCE is one shared provider.
 */
public final class PresenterProvider implements Provider2 {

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
