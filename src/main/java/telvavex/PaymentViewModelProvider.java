/*
 * Injection provider that builds a new OnlyWebViewTelvaVexViewModel on every get. It pulls the
 * repository and the factory's product from their providers at that moment.
 */
package telvavex;

import payment.rou.nav.TelvaVexComponent;
import app.navigation.Navigator;
import payment.data.PaymentRepository;
import payment.actions.OnlyWebViewTelvaVexViewModel;

public final class PaymentViewModelProvider implements javax.inject.Provider<Object> {
    public final dagger.internal.Provider<PaymentRepository> repositoryProvider;
    public final TelvaVexComponent.ProviderFactory presenterFactory;

    public PaymentViewModelProvider(dagger.internal.Provider lazyProvider, TelvaVexComponent.ProviderFactory providerFactory) {
        this.repositoryProvider = lazyProvider;
        this.presenterFactory = providerFactory;
    }

    @Override
    public final Object get() {
        // Both providers are queried on each call. Whether the model shares instances with others
        // therefore depends on how those providers were scoped, not on this class.
        return new OnlyWebViewTelvaVexViewModel(this.repositoryProvider.get(), this.presenterFactory.get());
    }
}
