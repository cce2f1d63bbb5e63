/*
 * Builds a new HomeUseCase on each get() from a ServiceCategoriesRepository and a StringProvider,
 * both read from the injected providers at call time rather than at construction.
 */
package app.di.providers3;

import ru.briverio.service.home.data.ServiceCategoriesRepository;

import ru.briverio.core.utils.StringProvider;

import app.di6.ServiceComponentImpl.ResourcesProvider;

import javax.inject.Provider;


public final class CompositeFactory implements Provider {
  public final dagger.internal.Provider<ServiceCategoriesRepository> sourceProvider;

  public final dagger.internal.Provider<StringProvider> settingsProvider;

  public CompositeFactory(dagger.internal.Provider sourceProvider,
      ResourcesProvider settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Both providers are resolved on every call, so any sharing of the repository or string source
    // depends on how those providers were wrapped, not on this factory.
    return new HomeUseCase(sourceProvider.get(), settingsProvider.get());
  }
}
