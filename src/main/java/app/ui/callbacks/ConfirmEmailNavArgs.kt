/*
 * Navigation directions to the confirm email destination. They carry a single email string in the
 * argument bundle under the key "email", and equality and hashing depend on that email alone.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

class ConfirmEmailNavArgs(
    val email: String,
) : NavDirections {
    override val actionId: Int = R.id.action_to_confirmEmailFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so callers never share one instance.
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmEmailNavArgs) return false

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "ValidateEmailToConfirmEmail(email=$email)"
    }
}
