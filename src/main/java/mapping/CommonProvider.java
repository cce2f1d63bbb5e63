package mapping;

import provider.Provider2;

/**
 * Each get call builds a new ProfileMapper. INSTANCE is one shared provider.
 */
public final class CommonProvider implements Provider2 {

    public CommonProvider() {
    }

    @Override
    public Object get() {
        return new ProfileMapper();
    }

    public static final class CommonProviderHolder {
        public static final CommonProvider INSTANCE = new CommonProvider();
    }
}
