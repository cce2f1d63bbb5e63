/*
 * A stateless Dagger provider that returns a new GiftProductRequestMapper on every get().
 * InstanceHolder holds one shared provider instance.
 */
package app.di.holders;

public final class StateProvider implements javax.inject.Provider {

    @Override
    public final Object get() {
        return new GiftProductRequestMapper();
    }

    public static final class InstanceHolder {

        public static final StateProvider INSTANCE = new StateProvider();
    }
}
