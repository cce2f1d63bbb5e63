/*
 * A Dagger provider whose variant selects the product. Variant 0 hands the value of a
 * LoginGraph.ApiServiceProvider to m_2.createService and returns the resulting RecoveryQuizApi.
 * Every other variant builds a new DashboardUseCase from the DashboardRepository the held provider
 * yields.
 */
package app.di;

import retrofit2.Retrofit;
import Eg.m_2;
import app.dashboard2.DashboardRepository;
import app.dashboard2.DashboardUseCase;
import app.login.api.RecoveryQuizApi;
import di.LoginGraph;

public final class NetworkServiceProvider implements javax.inject.Provider {
    public final int variant;
    public final dagger.internal.Provider provider;

    public NetworkServiceProvider(dagger.internal.Provider lazyProvider, int i) {
        this.variant = i;
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // In variant 0 the provider must be a LoginGraph.ApiServiceProvider,
                // otherwise this cast throws ClassCastException.
                RecoveryQuizApi create = (RecoveryQuizApi) m_2.createService(((LoginGraph.ApiServiceProvider) this.provider).get(), "retrofit", RecoveryQuizApi.class, "create(...)");
                // A null result fails here with NullPointerException instead of being handed back
                // to the graph.
                dagger.internal.Preconditions.checkNotNullFromProvides(create);
                return create;
            default:
                // The cast throws ClassCastException if the provider yields anything but a
                // DashboardRepository. A new use case is made per get().
                DashboardRepository repository = (DashboardRepository) this.provider.get();
                return new DashboardUseCase(repository);
        }
    }
}
