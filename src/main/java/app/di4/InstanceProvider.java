/*
 * A Dagger factory that returns a new InstanceImpl on every get call. SingletonHolder keeps one
 * shared factory, created when that holder class is first loaded.
 */
package app.di4;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory {
    public final Object get() {
        return new InstanceImpl();
    }

    public InstanceProvider() {
    }

    public static final class SingletonHolder {
        public static final InstanceProvider instance = new InstanceProvider();
    }
}
