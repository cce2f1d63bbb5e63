/*
 * Produces WebPaymentUseCase objects rather than view models, building a new one from the
 * repository and string providers on every get(); PaymentStateViewModelFactory takes it as its
 * use-case provider.
 */
package app.payment.web;

import payments.injection.DaggerPaymentComponent;
import payments.repository.PaymentRepository;
import ru.briverio.core.utils.StringProvider;

public final class PaymentSummaryViewModelFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider<PaymentRepository> paymentRepository;
    public final dagger.internal.Provider<StringProvider> stringProvider;

    public PaymentSummaryViewModelFactory(dagger.internal.Provider lazyProvider, DaggerPaymentComponent.ConfigProvider lazyProvider2) {
        this.paymentRepository = lazyProvider;
        this.stringProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new WebPaymentUseCase(this.paymentRepository.get(), this.stringProvider.get());
    }
}
