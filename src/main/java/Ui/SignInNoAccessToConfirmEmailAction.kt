/*
 * Describes the navigation action from the no-access-to-phone screen to the email confirmation
 * screen, carrying the email as its single string argument under the key email.
 */
package Ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

data class SignInNoAccessToConfirmEmailAction(
  val email: String
) : NavDirections {
  public override val actionId: Int = R.id.actionSignInNoAccessToPhoneFragmentToSignInConfirmEmailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }

  override fun toString(): String =
    "SignInNoAccessToPhoneFragmentToSignInConfirmEmailFragment(email=$email)"
}
