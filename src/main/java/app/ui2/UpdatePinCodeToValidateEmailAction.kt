/*
 * Navigation directions for an action that passes the email as the "email" Bundle argument.
 */
package app.ui2

import android.os.Bundle
import androidx.navigation.NavDirections

 data class UpdatePinCodeToValidateEmailAction(val email: String) : NavDirections {


	override val actionId = 2131364780



	override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
}
