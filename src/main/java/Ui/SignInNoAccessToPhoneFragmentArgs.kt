/*
 * Reads the optional nextStep argument of SignInNoAccessToPhoneFragment from a Bundle. fromBundle
 * yields null both when the key is absent and when it holds null, and SignInNoAccessRunnable
 * treats null like a blank value.
 */
package Ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInNoAccessToPhoneFragmentArgs(
  val nextStep: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignInNoAccessToPhoneFragmentArgs {
      // The class loader is set before any read so that the bundle unparcels its values with this
      // class's loader.
      bundle.setClassLoader(SignInNoAccessToPhoneFragmentArgs::class.java.classLoader)
      val __nextStep : String?
      if (bundle.containsKey("nextStep")) {
        __nextStep = bundle.getString("nextStep")
      } else {
        __nextStep = null
      }
      return SignInNoAccessToPhoneFragmentArgs(__nextStep)
    }
  }
}
