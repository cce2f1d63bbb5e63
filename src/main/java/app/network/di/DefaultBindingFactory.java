package app.network.di;

import auth.AuthRefreshGuardImpl;
import inject.Provider2;

public final class DefaultBindingFactory implements Provider2 {
	public static final class SingletonHolder {
		public static final DefaultBindingFactory instance = new DefaultBindingFactory();
	}

	@Override // inject.Provider2
	public final Object get() {
		// Each call builds a fresh guard; only the factory is shared.
		return new AuthRefreshGuardImpl();
	}
}
