/*
 * Dagger factory that creates a new VirtualCardMapper on each get, fed with the StringProvider
 * from the ResourcesProvider.
 */
package app.provider.notify;

import app.di6.ServiceComponentImpl;

import ru.briverio.core.utils.StringProvider;


public final class PresenterProvider implements dagger.internal.Factory {
  public final ServiceComponentImpl.ResourcesProvider utilsProvider;
  
  public PresenterProvider(ServiceComponentImpl.ResourcesProvider utilsProvider) {
    this.utilsProvider = utilsProvider;
  }
  
  @Override
  public final Object get() {
    StringProvider utils = this.utilsProvider.get();
    return new VirtualCardMapper(utils);
  }
}
