package app.lambdas;

import app.di6.ServiceComponentImpl;
import app.product.ProductUseCase;
import app.product.ProductUseCaseProvider;
import app.navigation.Navigator;
import core.storage.LocaleManager;
import ru.briverio.core.utils.StringProvider;

/**
 * Each get() builds a new MoneyTransferConfirmationViewModel from four providers. Argument order
 * must match that view model's constructor.
 */
public final class TransferStateFactory implements xd.c_2 {
    public final xd.f_2<ProductUseCase> transferProvider;

    public final xd.f_2<Navigator> sessionProvider;

    public final xd.f_2<StringProvider> utilsProvider;

    public final xd.f_2<LocaleManager> settingsProvider;

    public TransferStateFactory(ProductUseCaseProvider transferProvider, ServiceComponentImpl.NavigatorProvider sessionProvider, ServiceComponentImpl.ResourceProvider utilsProvider, ServiceComponentImpl.LocaleManagerProvider settingsProvider) {
        this.transferProvider = transferProvider;
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new MoneyTransferConfirmationViewModel(this.transferProvider.get(), this.sessionProvider.get(), this.utilsProvider.get(), this.settingsProvider.get());
    }
}
