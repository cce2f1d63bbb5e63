/*
 * Navigation direction from registration to email confirmation, carrying the email under the key
 * "email".
 */
package app.login.registration

import android.os.Bundle
import ru.briverio.login.R

public data class RegistrationToEmailConfirmationAction(
    public val email: String
) : androidx.navigation.NavDirections {
    public override val actionId: Int get() =
        R.id.action_user_registration_fragment_to_registration_email_confirmation_fragment

    /**
     * A fresh Bundle is built on each read, so editing one returned Bundle does not change the
     * action.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    public override fun toString(): String =
        "ActionUserRegistrationFragmentToRegistrationEmailConfirmationFragment(email=$email)"
}
