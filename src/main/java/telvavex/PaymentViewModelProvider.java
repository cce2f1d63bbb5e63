package telvavex;

import di.TelvaVexComponent;
import app.navigation.Navigator;
import payment.data.PaymentRepository;

/**
 * Each get() builds a new PaymentViewModel. The repository is fetched from its provider at that
 * moment, not at construction.
 */
public final class PaymentViewModelProvider implements xd.c_2 {
    public final xd.f_2<PaymentRepository> repositoryProvider;
    public final TelvaVexComponent.ProviderFactory presenterFactory;

    public PaymentViewModelProvider(xd.f_2 lazyProvider, TelvaVexComponent.ProviderFactory providerFactory) {
        this.repositoryProvider = lazyProvider;
        this.presenterFactory = providerFactory;
    }

    @Override
    public final Object get() {
        // The cast throws if the factory yields anything other than a Navigator.
        return new PaymentViewModel(this.repositoryProvider.get(), (Navigator) this.presenterFactory.get());
    }
}
