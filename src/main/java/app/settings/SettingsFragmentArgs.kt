/*
 * Reads the settings screen arguments from a Bundle, where isToPassport falls back to false when
 * the key is absent, the same as the constructor default.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SettingsFragmentArgs(
  public val isToPassport: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
      bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
      val __isToPassport : Boolean
      // The key is checked first because getBoolean alone cannot tell a stored false from a
      // missing key.
      if (bundle.containsKey("isToPassport")) {
        __isToPassport = bundle.getBoolean("isToPassport")
      } else {
        __isToPassport = false
      }
      return SettingsFragmentArgs(__isToPassport)
    }
  }
}
