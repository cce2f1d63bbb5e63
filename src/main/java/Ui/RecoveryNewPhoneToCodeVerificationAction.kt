/*
 * Describes the navigation action from the new-phone screen to its code verification screen and
 * carries the phone number as the only argument.
 */
package Ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

data class RecoveryNewPhoneToCodeVerificationAction(
  val phoneNumber: String
) : NavDirections {
  public override val actionId: Int = R.id.actionRecoveryNewPhoneFragment1ToRecoveryNewPhoneCodeVerificationFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key phoneNumber must match the argument name that the destination reads.
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }

  override fun toString(): String =
    "RecoveryNewPhoneFragmentToRecoveryNewPhoneCodeVerificationAction(phoneNumber=$phoneNumber)"
}
