/*
 * Supplies a new DetailsUseCases on every get call, built around whatever RepositoryImpl the
 * wrapped provider returns at that moment.
 */
package app.di.provider;

import javax.inject.Provider;


public final class DetailsProvider implements Provider {
    public final dagger.internal.Provider<RepositoryImpl> detailsSource;

    public DetailsProvider(dagger.internal.Provider<RepositoryImpl> detailsSource) {
        this.detailsSource = detailsSource;
    }

    @Override
    public final Object get() {
        return new DetailsUseCases(detailsSource.get());
    }
}
