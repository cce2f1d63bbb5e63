/*
 * Navigation action from e-mail sign-in to its confirmation screen, carrying the address as the
 * "email" bundle argument.
 */
package app.di.factories2

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

data class SignInEmailToConfirmationAction(val email: String) : NavDirections {
    /**
     * A new Bundle is built on every read, so changing one does not affect later reads.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("email", this@SignInEmailToConfirmationAction.email) }
    override val actionId: Int get() = R.id.action_sign_in_email_continue
    override fun toString(): String = "SingInEmailFragmentToSingInEmailConfirmationFragment(email=$email)"
}
