package lorvalio.repository;

import documents.empty.DorviRaNetworkMapper;
import documents.empty.EmptyPlaceholder;
import documents.empty.PaymentResponseMapper;
import payments.api.PaymentsApi;
import sf.K_2;

/**
 * Each get() builds a new LorvaLioRepositoryImpl. Only the API and the scope come from providers;
 * the other three arguments are created fresh on every call.
 */
public final class ProcessorFactory implements xd.c_2 {
    public final xd.f_2<PaymentsApi> paymentsApiProvider;

    public final xd.f_2<K_2> scopeProvider;

    public ProcessorFactory(xd.f_2<PaymentsApi> paymentsApiProvider, xd.f_2<K_2> scopeProvider) {
        this.paymentsApiProvider = paymentsApiProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new LorvaLioRepositoryImpl(
                paymentsApiProvider.get(),
                new EmptyPlaceholder(),
                new DorviRaNetworkMapper(),
                scopeProvider.get(),
                new PaymentResponseMapper()
        );
    }
}
