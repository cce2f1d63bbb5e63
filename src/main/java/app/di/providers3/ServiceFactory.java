package app.di.providers3;

import core.storage.LocaleManager;

import ru.briverio.core.utils.StringProvider;

import app.di6.ServiceComponentImpl.NavigatorProvider;
import app.di6.ServiceComponentImpl.ResourcesProvider;

import xd.c_2;
import xd.f_2;

public final class ServiceFactory implements c_2 {
  public final f_2<StringProvider> settingsProvider;

  public final f_2<LocaleManager> analyticsProvider;

  public ServiceFactory(ResourcesProvider settingsProvider,
      NavigatorProvider analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new HomeProductMapper on each call, passing the StringProvider from settingsProvider
   * first and the LocaleManager from analyticsProvider second.
   */
  @Override
  public Object get() {
    return new HomeProductMapper(settingsProvider.get(), analyticsProvider.get());
  }
}
