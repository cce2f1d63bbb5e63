package app.network.di;

import inject.Provider2;

public final class BindingFactory implements Provider2 {
	public static final class SingletonHolder {
		public static final BindingFactory instance = new BindingFactory();
	}

	@Override // inject.Provider2
	public final Object get() {
		// Each call builds a fresh interceptor; only the factory is shared.
		return new TimeoutInterceptor();
	}
}
