/*
 * A Dagger factory that builds a new PaymentRepositoryImpl on each get call. It takes the
 * BillingApi and ExecutionContext from its two providers and creates fresh PaymentDetailsMapper,
 * BillingShiftNetworkMapper and WalletMapper instances every time.
 */
package app.di.factories3;

import billing.mapper.BillingShiftNetworkMapper;
import billing.mapper.PaymentDetailsMapper;
import billing.network.BillingApi;
import concurrency.ExecutionContext;
import dagger.internal.Factory;
import dagger.internal.Provider;
import wallet.WalletMapper;

public final class StatusViewModelProvider implements Factory {
    /**
     * Despite its name, this provider supplies the BillingApi that the repository gets as its
     * first argument.
     */
    public final Provider<BillingApi> repositoryProvider;
    public final Provider<ExecutionContext> apiProvider;

    public StatusViewModelProvider(Provider repositoryProvider, Provider apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The arguments go in this order: the API first, then the two billing mappers, the
        // execution context fourth and the wallet mapper last.
        return new PaymentRepositoryImpl(
                this.repositoryProvider.get(),
                new PaymentDetailsMapper(),
                new BillingShiftNetworkMapper(),
                apiProvider.get(),
                new WalletMapper()
        );
    }
}
