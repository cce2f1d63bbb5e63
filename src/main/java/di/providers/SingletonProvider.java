/*
 * Returns a new FlowHolder from every get(); InstanceHolder keeps one shared provider, created
 * when that holder class is first initialised.
 */
package di.providers;

import app.menu.FlowHolder;

public final class SingletonProvider implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final SingletonProvider instance = new SingletonProvider();
    }

    @Override
    public Object get() {
        return new FlowHolder();
    }
}
