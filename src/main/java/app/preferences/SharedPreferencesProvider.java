/*
 * Supplies a preferences store by asking the wrapped provider for a SharedPreferences instance and
 * wrapping it.
 */
package app.preferences;

import android.content.SharedPreferences;

import shops.injection.ShopsInjector;
import xd.Provider2;

public final class SharedPreferencesProvider implements Provider2 {
  public final ShopsInjector.SharedPrefsProvider preferencesProvider;

  public SharedPreferencesProvider(ShopsInjector.SharedPrefsProvider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call builds a new store. If the provider returns anything other than SharedPreferences,
   * the cast throws ClassCastException.
   */
  @Override public Object get() {
    return new PreferencesStorage.PreferencesStore(
        (SharedPreferences) preferencesProvider.get()
    );
  }

}
