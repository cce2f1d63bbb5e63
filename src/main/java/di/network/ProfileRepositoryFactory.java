/*
 * Builds a new GiftProductMapper on every get from the current StringProvider and LocaleManager of
 * its two providers.
 */
package di.network;

import app.di6.ServiceComponentImpl;

import core.storage.LocaleManager;

import ru.briverio.core.utils.StringProvider;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ProfileRepositoryFactory implements Factory {
    public final Provider<StringProvider> utilsProvider;
    public final Provider<LocaleManager> interactorProvider;

    /**
     * The strings provider fills utilsProvider and the locale provider fills interactorProvider;
     * GiftProductMapper takes them in that order.
     */
    public ProfileRepositoryFactory(ServiceComponentImpl.StringsProvider stringsProvider, ServiceComponentImpl.LocaleProvider localeProvider) {
        this.utilsProvider = stringsProvider;
        this.interactorProvider = localeProvider;
    }

    @Override
    public final Object get() {
        return new GiftProductMapper((StringProvider) this.utilsProvider.get(), (LocaleManager) this.interactorProvider.get());
    }
}
