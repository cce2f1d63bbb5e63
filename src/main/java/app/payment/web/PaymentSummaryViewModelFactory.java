package app.payment.web;

import payments.injection.DaggerPaymentComponent;
import payments.repository.PaymentRepository;
import ru.briverio.core.utils.StringProvider;

/**
 * get() builds a new WebPaymentUseCase on every call from the repository and the string provider.
 */
public final class PaymentSummaryViewModelFactory implements xd.c_2 {
    public final xd.f_2<PaymentRepository> paymentRepository;
    public final xd.f_2<StringProvider> stringProvider;

    public PaymentSummaryViewModelFactory(xd.f_2 lazyProvider, DaggerPaymentComponent.GetStringProviderProvider lazyProvider2) {
        this.paymentRepository = lazyProvider;
        this.stringProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new WebPaymentUseCase(this.paymentRepository.get(), this.stringProvider.get());
    }
}
