package emailconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of ValidateEmailFragment: the e-mail it is about. */
data class ValidateEmailFragmentArgs(
    val email: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ValidateEmailFragmentArgs {
      bundle.classLoader = ValidateEmailFragmentArgs::class.java.classLoader
      val __email = bundle.getString("email")
        ?: throw IllegalArgumentException("Argument \"email\" is missing and does not have an android:defaultValue")
      return ValidateEmailFragmentArgs(__email)
    }
  }
}
