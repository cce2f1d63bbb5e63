/*
 * Injection provider that builds a new TelvaVexViewModel on every get. It draws the repository,
 * the payment-details resources and the factory's product from their providers each time, so
 * nothing is cached here.
 */
package telvavex;

import payment.rou.nav.TelvaVexComponent;
import app.navigation.Navigator;
import payment.data.PaymentRepository;
import app.payment.ui.PaymentDetailsResources;
import paymentdetails.PaymentDetailsResourcesProvider;
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel;

public final class TelvaVexViewModelProvider implements javax.inject.Provider<Object> {
    public final dagger.internal.Provider<PaymentRepository> repositoryProvider;
    /**
     * Despite its name, this field holds the PaymentDetailsResourcesProvider, the source of the
     * view model's resources argument.
     */
    public final PaymentDetailsResourcesProvider useCaseProvider;
    public final TelvaVexComponent.ProviderFactory dispatcherProvider;

    public TelvaVexViewModelProvider(dagger.internal.Provider lazyProvider, PaymentDetailsResourcesProvider paymentDetailsResourcesProvider, TelvaVexComponent.ProviderFactory providerFactory) {
        this.repositoryProvider = lazyProvider;
        this.useCaseProvider = paymentDetailsResourcesProvider;
        this.dispatcherProvider = providerFactory;
    }

    @Override
    public final Object get() {
        // The resources provider returns a broader type, hence the cast to
        // PaymentDetailsResources. Constructor order is repository, then resources, then the
        // factory's product.
        return new TelvaVexViewModel(this.repositoryProvider.get(), (PaymentDetailsResources) this.useCaseProvider.get(), this.dispatcherProvider.get());
    }
}
