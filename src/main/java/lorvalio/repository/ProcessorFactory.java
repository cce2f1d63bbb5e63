package lorvalio.repository;

import documents.empty.DorviRaNetworkMapper;
import documents.empty.EmptyPlaceholder;
import documents.empty.WalletMapper;
import payments.api.PaymentsApi;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() builds a new LorvaLioRepositoryImpl. Only the API and the scope come from providers;
 * the other three arguments are created fresh on every call.
 */
public final class ProcessorFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider<PaymentsApi> paymentsApiProvider;

    public final dagger.internal.Provider<CoroutineScope> scopeProvider;

    public ProcessorFactory(dagger.internal.Provider<PaymentsApi> paymentsApiProvider, dagger.internal.Provider<CoroutineScope> scopeProvider) {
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
                new WalletMapper()
        );
    }
}
