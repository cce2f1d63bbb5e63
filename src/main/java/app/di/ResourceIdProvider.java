/*
 * A Dagger provider that returns the same fixed Integer on every call. InstanceHolder keeps one
 * shared instance.
 */
package app.di;

public final class ResourceIdProvider implements javax.inject.Provider {

    @Override
    public final Object get() {
        return Integer.valueOf(2130903048);
    }

    public static final class InstanceHolder {

        public static final ResourceIdProvider INSTANCE = new ResourceIdProvider();
    }
}
