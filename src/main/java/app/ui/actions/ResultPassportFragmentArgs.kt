/*
 * Navigation arguments for the passport result screen, read from a Bundle, with both flags false
 * when absent.
 */
package app.ui.actions

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class ResultPassportFragmentArgs(
  val fromProfile: Boolean = false,
  val isSuccess: Boolean = false
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultPassportFragmentArgs {
      var fromProfile: Boolean
      var isSuccess: Boolean
      // fromProfile is checked through NavArgsChecker, while isSuccess uses a plain containsKey.
      // Either missing key gives false.
      if (NavArgsChecker.containsArgument(
          bundle,
          "bundle",
          ResultPassportFragmentArgs::class.java,
          "fromProfile"
        )
      ) {
        fromProfile = bundle.getBoolean("fromProfile")
      } else {
        fromProfile = false
      }
      if (bundle.containsKey("isSuccess")) {
        isSuccess = bundle.getBoolean("isSuccess")
      } else {
        isSuccess = false
      }
      return ResultPassportFragmentArgs(fromProfile, isSuccess)
    }
  }
}
