/*
 * Wraps the LocaleManager from the navigator provider in a new MultiLanguageHolder on each get()
 * call.
 */
package app.gift;

import app.di6.ServiceComponentImpl;

import core.storage.LocaleManager;

import xd.c_2;
import xd.f_2;

public final class GiftRepositoryProvider implements c_2 {
    public final f_2<LocaleManager> repositoryProvider;

    public GiftRepositoryProvider(ServiceComponentImpl.NavigatorProvider navigatorProvider) {
        this.repositoryProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        LocaleManager localeManager = this.repositoryProvider.get();
        return new MultiLanguageHolder(localeManager);
    }
}
