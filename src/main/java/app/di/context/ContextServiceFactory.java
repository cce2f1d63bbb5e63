package app.di.context;

import android.content.Context;

import xd.f_2;

public final class ContextServiceFactory implements xd.c_2 {
    public final f_2<Context> contextProvider;

    public ContextServiceFactory(f_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Every get builds a new TraderNetworkMapper from the current Context.
        Context context = contextProvider.get();
        return new TraderNetworkMapper(context);
    }
}
