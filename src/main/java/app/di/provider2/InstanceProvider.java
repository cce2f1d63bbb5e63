/*
 * Stateless Dagger factory whose get returns a new ProviderInstance on every call, while
 * InstanceHolder keeps one shared factory for reuse.
 */
package app.di.provider2;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory {

    public static final class InstanceHolder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }

    @Override
    public final Object get() {
        return new ProviderInstance();
    }
}
