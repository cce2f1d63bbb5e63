/*
 * Rebuilds the isFromDemo argument from a navigation Bundle.
 */
package app.login.di

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInHelloFragmentArgs(
    val isFromDemo: Boolean = true
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignInHelloFragmentArgs {
      bundle.classLoader = SignInHelloFragmentArgs::class.java.classLoader
      val __isFromDemo : Boolean
      if (bundle.containsKey("isFromDemo")) {
        __isFromDemo = bundle.getBoolean("isFromDemo")
      } else {
        // An absent key reads as true, matching the constructor default, so a bundle without the
        // argument still yields isFromDemo = true.
        __isFromDemo = true
      }
      return SignInHelloFragmentArgs(__isFromDemo)
    }
  }
}
