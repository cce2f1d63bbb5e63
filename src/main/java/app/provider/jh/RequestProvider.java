/*
 * Provider that creates a fresh ErrorHomeDetailsViewModel per get and field-injects its navigator
 * from the Navigator provider after construction, not through the constructor.
 */
package app.provider.jh;

import app.di6.ServiceComponentImpl;

import app.navigation.Navigator;

import app.service.ServiceHostBase;

import javax.inject.Provider;

public final class RequestProvider implements Provider {
  public final dagger.internal.Provider<Navigator> cacheProvider;
  
  public RequestProvider(ServiceComponentImpl.ProfileProvider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }
  
  @Override
  public final Object get() {
    ServiceHostBase instance = new ErrorHomeDetailsViewModel();
    instance.navigator = this.cacheProvider.get();
    return instance;
  }
}
