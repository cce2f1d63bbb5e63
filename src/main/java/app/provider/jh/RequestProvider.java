package app.provider.jh;

import app.di6.ServiceComponentImpl;

import app.navigation.Navigator;

import app.service.ServiceHostBase;

import xd.c_2;
import xd.f_2;

public final class RequestProvider implements c_2 {
  public final f_2<Navigator> cacheProvider;
  
  public RequestProvider(ServiceComponentImpl.ProfileProvider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }
  
  @Override
  public final Object get() {
    // The navigator is assigned through the field after construction, so the constructor runs with
    // it unset.
    ServiceHostBase instance = new ErrorHomeDetailsViewModel();
    Navigator cache = this.cacheProvider.get();
    instance.navigator = cache;
    return instance;
  }
}
