/*
 * Wraps a ServiceCategoriesRepository provider, so each get() yields a new ServiceCategoryUseCase
 * built around whatever repository the delegate returns at that call.
 */
package app.di.providers3;

import ru.briverio.service.home.data.ServiceCategoriesRepository;

import javax.inject.Provider;


public final class WrappingFactory implements Provider {
  public final dagger.internal.Provider<ServiceCategoriesRepository> delegateProvider;

  public WrappingFactory(dagger.internal.Provider<ServiceCategoriesRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Object get() {
    return new ServiceCategoryUseCase(delegateProvider.get());
  }
}
