/*
 * Factory that, on each get, pulls a SessionInitializer and a Navigator from two providers and
 * returns a new SessionCleaner built from them, in that argument order.
 */
package app.provider.prefs;

import app.navigation.Navigator;

import app.session.SessionInitializer;

import xd.c_2;
import xd.f_2;

public final class DependencyProvider implements c_2 {
  public final f_2<SessionInitializer> firstProvider;
  public final f_2<Navigator> secondProvider;
  
  public DependencyProvider(f_2<SessionInitializer> firstProvider,
      f_2<Navigator> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  
  @Override
  public final Object get() {
    Object firstObj = this.firstProvider.get();
    Object secondObj = this.secondProvider.get();
    return new SessionCleaner((SessionInitializer) firstObj, (Navigator) secondObj);
  }
}
