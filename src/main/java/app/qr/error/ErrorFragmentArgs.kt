/*
 * Holds the navigation arguments for an error screen: title, message and button text, each
 * defaulting to an empty string.
 */
package app.qr.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorFragmentArgs(
  val title: String = "",
  val message: String = "",
  val button: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
      val __title : String
      if (bundle.containsKey("title")) {
        // A missing key falls back to "", but a key that is present with a null value throws. The
        // same rule holds for message and button.
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      val __message : String
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message") ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
      } else {
        __message = ""
      }
      val __button : String
      if (bundle.containsKey("button")) {
        __button = bundle.getString("button") ?: throw IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.")
      } else {
        __button = ""
      }
      return ErrorFragmentArgs(__title, __message, __button)
    }
  }
}
