/*
 * Factory that, on each get, combines the Labeled session and the SharedPreferences into a new
 * ServiceDeskInitializer. Neither value is cached, so each call asks both providers again.
 */
package app.provider.prefs;

import android.content.SharedPreferences;

import app.contract.Labeled;

import xd.c_2;
import xd.f_2;

public final class PreferencesStoreProvider implements c_2 {
  public final f_2<Labeled> sessionProvider;
  public final f_2<SharedPreferences> preferencesProvider;
  
  public PreferencesStoreProvider(f_2<Labeled> sessionProvider, f_2<SharedPreferences> 
      preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }
  
  @Override
  public final Object get() {
    Labeled session = this.sessionProvider.get();
    SharedPreferences preferences = this.preferencesProvider.get();
    return new ServiceDeskInitializer(session, preferences);
  }
}
