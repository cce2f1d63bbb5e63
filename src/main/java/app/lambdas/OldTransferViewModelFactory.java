package app.lambdas;

import app.di6.ServiceComponentImpl;
import app.loan2.UserProfileStore;
import app.navigation.Navigator;
import app.product.ProductUseCase;
import app.product.ProductUseCaseProvider;
import app.product.ServiceInfoMappingKt;
import core.storage.LocaleManager;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel;

/**
 * Each get() builds a new OldTransferMoneyViewModel from six providers.
 */
public final class OldTransferViewModelFactory implements xd.c_2 {
    public final xd.f_2<Navigator> sessionProvider;

    public final xd.f_2<StringProvider> utilsProvider;

    public final xd.f_2<ProductUseCase> transferProvider;

    public final xd.f_2<ServiceInfoMappingKt> apiProvider;

    public final xd.f_2<UserProfileStore> networkProvider;

    public final xd.f_2<LocaleManager> settingsProvider;

    public OldTransferViewModelFactory(ServiceComponentImpl.NavigatorProvider sessionProvider, ServiceComponentImpl.ResourceProvider utilsProvider, ProductUseCaseProvider transferProvider, xd.f_2<ServiceInfoMappingKt> apiProvider, ServiceComponentImpl.UserProfileStoreProvider networkProvider, ServiceComponentImpl.LocaleManagerProvider settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        this.transferProvider = transferProvider;
        this.apiProvider = apiProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the OldTransferMoneyViewModel constructor. Field names do not
        // describe what they supply: networkProvider yields the UserProfileStore and
        // settingsProvider the LocaleManager.
        return new OldTransferMoneyViewModel(this.sessionProvider.get(), this.utilsProvider.get(), this.transferProvider.get(), this.apiProvider.get(), this.networkProvider.get(), this.settingsProvider.get());
    }
}
