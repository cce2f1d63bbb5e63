/*
 * Builds a LocalizedContextHolder from an Android Context and a LocaleManager taken from two
 * injected providers; each get() call resolves both again and returns a new holder.
 */
package app.di.context2;

import android.content.Context;
import app.payments.bg.LorvaLioComponent.LorvaLioContextProvider;
import app.payments.bg.LorvaLioComponent.LorvaLioRepositoryProvider;
import core.storage.LocaleManager;
import javax.inject.Provider;

public final class ContextPresenterFactory implements Provider {
    public final LorvaLioContextProvider contextProvider;
    public final LorvaLioRepositoryProvider sessionProvider;

    public ContextPresenterFactory(LorvaLioContextProvider lorvaLioContextProvider, LorvaLioRepositoryProvider lorvaLioRepositoryProvider) {
        contextProvider = lorvaLioContextProvider;
        sessionProvider = lorvaLioRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The context is resolved before the locale manager, and both casts throw
        // ClassCastException if a provider yields another type.
        Context context = (Context) contextProvider.get();
        LocaleManager localeManager = (LocaleManager) sessionProvider.get();
        return new LocalizedContextHolder(context, localeManager);
    }
}
