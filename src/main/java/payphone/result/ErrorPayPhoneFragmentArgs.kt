/*
 * Builds the required error string argument from a navigation Bundle and wraps it in a NavArgs
 * data class.
 */
package payphone.result

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class ErrorPayPhoneFragmentArgs(
  val error: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorPayPhoneFragmentArgs {
      // When NavArgsChecker.containsArgument returns false, an IllegalArgumentException is thrown,
      // because the argument has no default value.
      if (NavArgsChecker.containsArgument(
              bundle,
              "bundle",
              ErrorPayPhoneFragmentArgs::class.java,
              "error")) {
        val error : String?
        error = bundle.getString("error")
        // A present key holding null is also rejected, so a constructed instance never holds a
        // null error.
        if (error == null) {
            throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
        }
        return ErrorPayPhoneFragmentArgs(error)
      } else {
        throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
