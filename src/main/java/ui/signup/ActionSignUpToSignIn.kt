/*
 * Navigation action from sign-up to sign-in whose arguments always carry a phoneNumber entry set
 * to null.
 */
package ui.signup

import android.os.Bundle

import androidx.navigation.NavDirections
import ru.briverio.login.R

// Always navigates without a phone number; the constructor argument is ignored.
class ActionSignUpToSignIn(flags: Int) : NavDirections {
    override val actionId: Int = R.id.actionSignUpFragmentToSignInFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The key is stored with a null value, so it is present in the bundle and the
            // destination reads null rather than a missing argument.
            bundle.putString("phoneNumber", null)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        // The action holds no state, so all instances are equal; the constant hashCode below stays
        // consistent with that.
        return this === other || other is ActionSignUpToSignIn
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionSignUpFragmentToSignInFragment(phoneNumber=null)"
    }
}
