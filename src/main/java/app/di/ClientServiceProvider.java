/*
 * A Dagger provider whose variant picks what get() builds. Variant 0 passes what a
 * LoginGraph.ProfileServiceProvider returns to m_2.createService to get a PasswordTokenApi. Any
 * other variant wraps the LoanRepository from the held provider in a new LoanUseCase.
 */
package app.di;

import retrofit2.Retrofit;
import Eg.m_2;
import app.dashboard2.LoanRepository;
import app.dashboard2.LoanUseCase;
import app.login.api.PasswordTokenApi;
import di.LoginGraph;

public final class ClientServiceProvider implements javax.inject.Provider {
    public final int variant;
    public final dagger.internal.Provider provider;

    public ClientServiceProvider(dagger.internal.Provider lazyProvider, int i) {
        this.variant = i;
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Unlike the other API providers, variant 0 here needs a
                // LoginGraph.ProfileServiceProvider. Any other provider type throws
                // ClassCastException.
                PasswordTokenApi create = (PasswordTokenApi) m_2.createService(((LoginGraph.ProfileServiceProvider) this.provider).get(), "retrofit", PasswordTokenApi.class, "create(...)");
                // Throws NullPointerException if service creation returned null, so a null API
                // never leaves this provider.
                dagger.internal.Preconditions.checkNotNullFromProvides(create);
                return create;
            default:
                // Each call builds a new LoanUseCase around whatever the held provider returns,
                // cast to LoanRepository.
                LoanRepository repository = (LoanRepository) this.provider.get();
                return new LoanUseCase(repository);
        }
    }
}
