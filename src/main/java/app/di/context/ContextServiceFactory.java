/*
 * Builds a new TraderNetworkMapper on every get call from a Context taken fresh from
 * contextProvider, so no mapper is cached between calls.
 */
package app.di.context;

import android.content.Context;

import dagger.internal.Provider;

public final class ContextServiceFactory implements javax.inject.Provider {
    public final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new TraderNetworkMapper(context);
    }
}
