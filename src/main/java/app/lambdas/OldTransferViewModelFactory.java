/*
 * Builds a new OldTransferMoneyViewModel on each get() call from six injected providers. The
 * constructor takes specific ServiceComponentImpl provider classes and stores them in fields typed
 * as dagger.internal.Provider. Each get() calls every provider once and passes the results to the
 * view model in field order.
 */
package app.lambdas;

import app.di6.ServiceComponentImpl;
import app.loan2.UserProfileStore;
import app.navigation.Navigator;
import app.product.ProductUseCase;
import app.product.ProductUseCaseProvider;
import app.product.ProductInfoMapper;
import core.storage.LocaleManager;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel;

public final class OldTransferViewModelFactory implements javax.inject.Provider {
    public final dagger.internal.Provider<Navigator> sessionProvider;

    public final dagger.internal.Provider<StringProvider> utilsProvider;

    public final dagger.internal.Provider<ProductUseCase> transferProvider;

    public final dagger.internal.Provider<ProductInfoMapper> apiProvider;

    public final dagger.internal.Provider<UserProfileStore> networkProvider;

    public final dagger.internal.Provider<LocaleManager> settingsProvider;

    /**
     * Five of the parameters are assigned to their fields without a cast. The
     * ProductUseCaseProvider, however, goes through a raw cast.
     */
    public OldTransferViewModelFactory(ServiceComponentImpl.NavigatorProvider sessionProvider, ServiceComponentImpl.ResourceProvider utilsProvider, ProductUseCaseProvider transferProvider, dagger.internal.Provider<ProductInfoMapper> apiProvider, ServiceComponentImpl.UserProfileStoreProvider networkProvider, ServiceComponentImpl.LocaleManagerProvider settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        // The raw cast skips the generic check. If the object is not a dagger.internal.Provider,
        // construction fails here with ClassCastException, and a wrong element type only fails
        // later at its use.
        this.transferProvider = (dagger.internal.Provider) transferProvider;
        this.apiProvider = apiProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The argument order (navigator, strings, use case, mapper, profile store, locale manager)
        // must match the view model constructor. Each provider is asked again on every call, so
        // how its results are shared is decided by that provider.
        return new OldTransferMoneyViewModel(this.sessionProvider.get(), this.utilsProvider.get(), this.transferProvider.get(), this.apiProvider.get(), this.networkProvider.get(), this.settingsProvider.get());
    }
}
