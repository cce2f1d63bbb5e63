package app.provider.jh;

import app.di6.ServiceComponentImpl;

import app.navigation.Navigator;

import app.service.NavigatedFragment;

import xd.c_2;
import xd.f_2;

public final class GroupRequestProvider implements c_2 {
  public final f_2<Navigator> cacheProvider;
  
  public GroupRequestProvider(ServiceComponentImpl.ProfileProvider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }
  
  @Override
  public final Object get() {
    // The navigator is set through the field after construction, so the constructor cannot use it.
    NavigatedFragment instance = new SuccessHomeDetailsViewModel();
    Navigator cache = this.cacheProvider.get();
    instance.navigator = cache;
    return instance;
  }
}
