package app.provider.context;

import favourites.repository.DashboardRemoteSource;

import xd.c_2;
import xd.f_2;

public final class ServiceProvider implements c_2 {
  public final f_2<DashboardRemoteSource> repositoryProvider;
  
  public ServiceProvider(f_2<DashboardRemoteSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public final Object get() {
    // Each call wraps whatever source the supplier returns in a new FavouritesRepositoryHolder.
    DashboardRemoteSource repository = this.repositoryProvider.get();
    return new FavouritesRepositoryHolder(repository);
  }
}
