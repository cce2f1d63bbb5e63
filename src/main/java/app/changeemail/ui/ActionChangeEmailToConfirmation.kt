/*
 * Describes a navigation to the email confirmation destination that carries one email string. The
 * action id selects the graph action, and the email goes into a new Bundle under the key "email".
 */
package app.changeemail.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.profile.R

class ActionChangeEmailToConfirmation(
    val email: String
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionChangeEmailToConfirmation) return false
        // Two instances with the same email are equal, which matches hashCode because it hashes
        // only the email.
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "ActionChangeEmailFragmentToChangeEmailConfirmationFragment(email=$email)"
    }

    override val actionId: Int
        get() = R.id.action_changeEmailFragment_to_changeEmailConfirmationFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("email", this.email)
            return bundle
        }
}
