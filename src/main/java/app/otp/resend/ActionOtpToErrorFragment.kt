/*
 * Navigation direction to the error screen; it carries the error text and a title-hidden flag as
 * Bundle arguments.
 */
package app.otp.resend

import android.os.Bundle
import ru.briverio.lorvarix.R
import androidx.navigation.NavDirections

data class ActionOtpToErrorFragment(
  val errorMessage: String,
  val isTitleHidden: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_otp_to_error

  /**
   * A new Bundle is built from the two fields on every read.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("errorMessage", this.errorMessage)
      result.putBoolean("isTitleHidden", this.isTitleHidden)
      return result
    }
}
