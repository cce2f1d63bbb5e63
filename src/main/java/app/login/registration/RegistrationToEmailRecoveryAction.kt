/*
 * Navigation direction from registration to email recovery that carries the email. Each read of
 * arguments builds a new Bundle holding it under the key "email".
 */
package app.login.registration

import android.os.Bundle
import androidx.navigation.NavDirections

data class RegistrationToEmailRecoveryAction(
    val email: String
) : NavDirections {
    override val actionId: Int = 2131362141

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("email", this.email)

        return result
    }

    override fun toString(): String =
        "ActionUserRegistrationFragmentToRegistrationEmailRecoveryFragment(email=" + email + ")"
}
