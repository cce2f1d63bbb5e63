/*
 * Returns a new ProfileMapper on each get(), reachable as a shared factory through the holder's
 * INSTANCE.
 */
package mapping;

import dagger.internal.Factory;

public final class CommonProvider implements Factory {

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
