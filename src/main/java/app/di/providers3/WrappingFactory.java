package app.di.providers3;

import xd.c_2;
import xd.f_2;

public final class WrappingFactory implements c_2 {
  public final f_2<ServiceCategoriesRepository> delegateProvider;

  public WrappingFactory(f_2<ServiceCategoriesRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  /**
   * Makes a new ServiceCategoryUseCase per call, wrapping whatever repository the delegate
   * provider returns.
   */
  @Override
  public Object get() {
    return new ServiceCategoryUseCase(delegateProvider.get());
  }
}
