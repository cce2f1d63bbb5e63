package app.di.provider;

import xd.c_2;
import xd.f_2;

public final class DetailsProvider implements c_2 {
    public final f_2<RepositoryImpl> detailsSource;

    public DetailsProvider(f_2<RepositoryImpl> detailsSource) {
        this.detailsSource = detailsSource;
    }

    @Override
    public final Object get() {
        // builds a new DetailsUseCases on every call, and nothing is cached here
        return new DetailsUseCases(detailsSource.get());
    }
}
