package app.di.providers3;

import ru.briverio.core.utils.StringProvider;

import app.di6.ServiceComponentImpl.ResourcesProvider;

import xd.c_2;
import xd.f_2;

public final class CompositeFactory implements c_2 {
  public final f_2<ServiceCategoriesRepository> sourceProvider;

  public final f_2<StringProvider> settingsProvider;

  public CompositeFactory(f_2 sourceProvider,
      ResourcesProvider settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call builds a new HomeUseCase from the current repository and StringProvider, in that
   * order.
   */
  @Override
  public Object get() {
    return new HomeUseCase(sourceProvider.get(), settingsProvider.get());
  }
}
