package emailconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of ConfirmEmailFragment: the e-mail it is about. */
data class ConfirmEmailFragmentArgs(
    val email: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
      bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
      val __email = bundle.getString("email")
        ?: throw IllegalArgumentException("Argument \"email\" is missing and does not have an android:defaultValue")
      return ConfirmEmailFragmentArgs(__email)
    }
  }
}
