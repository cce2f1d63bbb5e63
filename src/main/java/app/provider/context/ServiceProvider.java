/*
 * Provider that, on every get call, builds a new FavouritesRepositoryHolder around the
 * DashboardRemoteSource obtained from its Dagger provider, so each call yields a distinct holder.
 */
package app.provider.context;

import favourites.repository.DashboardRemoteSource;

import javax.inject.Provider;


public final class ServiceProvider implements Provider {
  public final dagger.internal.Provider<DashboardRemoteSource> repositoryProvider;
  
  public ServiceProvider(dagger.internal.Provider<DashboardRemoteSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public final Object get() {
    DashboardRemoteSource repository = this.repositoryProvider.get();
    return new FavouritesRepositoryHolder(repository);
  }
}
