/*
 * Builds a new TransferMoneyViewModel on each get() call from nine injected xd.f_2 providers. The
 * constructor takes specific provider classes and assigns them to generically typed fields without
 * casts, so each class must be such a subtype. get() asks every provider once per call and passes
 * the results in field order.
 */
package app.lambdas;

import android.content.SharedPreferences;

import app.di6.ServiceComponentImpl;
import app.documents.DocumentManagerProvider;
import app.loan2.SessionStorage;
import app.navigation.Navigator;
import app.product.ProductDetailsMapper;
import app.product.ProductUseCase;
import app.product.ProductUseCaseProvider;
import app.product.ServiceInfoMappingKt;
import core.storage.LocaleManager;
import document.DocumentManager;
import ru.briverio.core.utils.StringProvider;

public final class TransferMoneyViewModelFactory implements xd.c_2 {
    public final xd.f_2<Navigator> sessionProvider;

    public final xd.f_2<ProductUseCase> transferProvider;

    public final xd.f_2<SharedPreferences> preferencesProvider;

    public final xd.f_2<ProductDetailsMapper> historyProvider;

    public final xd.f_2<ServiceInfoMappingKt> apiProvider;

    public final xd.f_2<StringProvider> utilsProvider;

    public final xd.f_2<LocaleManager> settingsProvider;

    public final xd.f_2<DocumentManager> loggerProvider;

    public final xd.f_2<SessionStorage> networkProvider;

    /**
     * The parameter order here differs from nothing else: get() passes the fields in this same
     * order, so adding a dependency means keeping the constructor, fields and get() aligned.
     */
    public TransferMoneyViewModelFactory(ServiceComponentImpl.NavigatorProvider sessionProvider, ProductUseCaseProvider transferProvider, ServiceComponentImpl.SharedPreferencesProvider preferencesProvider, xd.f_2<ProductDetailsMapper> historyProvider, xd.f_2<ServiceInfoMappingKt> apiProvider, ServiceComponentImpl.ResourceProvider utilsProvider, ServiceComponentImpl.LocaleManagerProvider settingsProvider, DocumentManagerProvider loggerProvider, ServiceComponentImpl.SessionStorageProvider networkProvider) {
        this.sessionProvider = sessionProvider;
        this.transferProvider = transferProvider;
        this.preferencesProvider = preferencesProvider;
        this.historyProvider = historyProvider;
        this.apiProvider = apiProvider;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        // The order is navigator, use case, preferences, details mapper, service info, strings,
        // locale manager, document manager, session storage. It must match
        // TransferMoneyViewModel's constructor. Adjacent parameters of distinct types would fail
        // to compile if swapped, so order mistakes show up at build time.
        return new TransferMoneyViewModel(this.sessionProvider.get(), this.transferProvider.get(), this.preferencesProvider.get(), this.historyProvider.get(), this.apiProvider.get(), this.utilsProvider.get(), this.settingsProvider.get(), this.loggerProvider.get(), this.networkProvider.get());
    }
}
