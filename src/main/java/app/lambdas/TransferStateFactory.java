/*
 * Builds a new MoneyTransferConfirmationViewModel on each get() call from four injected providers.
 * That view model's static showError is the one the error and dialog-result actions in this
 * package call.
 */
package app.lambdas;

import app.di6.ServiceComponentImpl;
import app.product.ProductUseCase;
import app.product.ProductUseCaseProvider;
import app.navigation.Navigator;
import core.storage.LocaleManager;
import ru.briverio.core.utils.StringProvider;

public final class TransferStateFactory implements javax.inject.Provider {
    public final dagger.internal.Provider<ProductUseCase> transferProvider;

    public final dagger.internal.Provider<Navigator> sessionProvider;

    public final dagger.internal.Provider<StringProvider> utilsProvider;

    public final dagger.internal.Provider<LocaleManager> settingsProvider;

    /**
     * The ProductUseCaseProvider goes through a raw cast to dagger.internal.Provider. If the
     * object is not one, construction fails with ClassCastException.
     */
    public TransferStateFactory(ProductUseCaseProvider transferProvider, ServiceComponentImpl.NavigatorProvider sessionProvider, ServiceComponentImpl.ResourceProvider utilsProvider, ServiceComponentImpl.LocaleManagerProvider settingsProvider) {
        this.transferProvider = (dagger.internal.Provider) transferProvider;
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The arguments go in as use case, navigator, strings, locale manager, which must match
        // the view model constructor.
        return new MoneyTransferConfirmationViewModel(this.transferProvider.get(), this.sessionProvider.get(), this.utilsProvider.get(), this.settingsProvider.get());
    }
}
