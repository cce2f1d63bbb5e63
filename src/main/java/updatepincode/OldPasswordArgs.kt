package updatepincode

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of UpdatePinCodeFragment: the password the new PIN code replaces. */
data class OldPasswordArgs(
    val oldPassword: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OldPasswordArgs {
      bundle.classLoader = OldPasswordArgs::class.java.classLoader
      val __oldPassword = bundle.getString("oldPassword")
        ?: throw IllegalArgumentException("Argument \"oldPassword\" is missing and does not have an android:defaultValue")
      return OldPasswordArgs(__oldPassword)
    }
  }
}
