/*
 * Provider that creates a fresh SuccessHomeDetailsViewModel per get and field-injects its
 * navigator from the Navigator provider after construction, not through the constructor.
 */
package app.provider.jh;

import app.di6.ServiceComponentImpl;

import app.navigation.Navigator;

import app.service.NavigatedFragment;

import javax.inject.Provider;

public final class GroupRequestProvider implements Provider {
  public final dagger.internal.Provider<Navigator> cacheProvider;
  
  public GroupRequestProvider(ServiceComponentImpl.ProfileProvider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }
  
  @Override
  public final Object get() {
    NavigatedFragment instance = new SuccessHomeDetailsViewModel();
    instance.navigator = this.cacheProvider.get();
    return instance;
  }
}
