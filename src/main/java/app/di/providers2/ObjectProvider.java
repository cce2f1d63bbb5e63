/*
 * Factory whose get() builds a new ObjectProviderImpl on every call; Access.INSTANCE holds one
 * shared factory.
 */
package app.di.providers2;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory {

    public static final class Access {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    @Override
    public final Object get() {
        return new ObjectProviderImpl();
    }
}
