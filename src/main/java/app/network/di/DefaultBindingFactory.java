/*
 * Hands out a fresh AuthRefreshGuardImpl on each get call and keeps no state of its own. The
 * nested holder class exposes one reusable instance of the factory.
 */
package app.network.di;

import auth.AuthRefreshGuardImpl;
import dagger.internal.Factory;

public final class DefaultBindingFactory implements Factory {
	public static final class SingletonHolder {
		public static final DefaultBindingFactory instance = new DefaultBindingFactory();
	}

	@Override // inject.Provider2
	public final Object get() {
		return new AuthRefreshGuardImpl();
	}
}
