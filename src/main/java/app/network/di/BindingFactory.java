/*
 * Hands out a new TimeoutInterceptor on every get call, and the nested holder keeps one shared
 * instance of this factory.
 */
package app.network.di;

import dagger.internal.Factory;

public final class BindingFactory implements Factory {
	public static final class SingletonHolder {
		/**
		 * Created when SingletonHolder is first loaded, so the shared factory is not built until
		 * something asks for it.
		 */
		public static final BindingFactory instance = new BindingFactory();
	}

	@Override // inject.Provider2
	public final Object get() {
		return new TimeoutInterceptor();
	}
}
