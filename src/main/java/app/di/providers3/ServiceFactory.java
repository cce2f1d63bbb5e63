/*
 * Produces a new HomeProductMapper on each get() from a StringProvider and a LocaleManager, each
 * fetched from its provider at call time.
 */
package app.di.providers3;

import core.storage.LocaleManager;

import ru.briverio.core.utils.StringProvider;

import app.di6.ServiceComponentImpl.NavigatorProvider;
import app.di6.ServiceComponentImpl.ResourcesProvider;

import javax.inject.Provider;


public final class ServiceFactory implements Provider {
  public final dagger.internal.Provider<StringProvider> settingsProvider;

  public final dagger.internal.Provider<LocaleManager> analyticsProvider;

  /**
   * Takes component-specific provider types that must be assignable to the dagger Provider fields:
   * settingsProvider supplies the StringProvider and analyticsProvider supplies the LocaleManager.
   */
  public ServiceFactory(ResourcesProvider settingsProvider,
      NavigatorProvider analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return new HomeProductMapper(settingsProvider.get(), analyticsProvider.get());
  }
}
