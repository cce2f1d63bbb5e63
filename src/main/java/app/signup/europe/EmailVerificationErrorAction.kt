/*
 * Describes a fixed navigation from the email verification screen to the email confirmation error
 * screen, always passing isRecovery as false and isFromEmailConfirm as true. The arguments Bundle
 * is built new on each read.
 */
package app.signup.europe

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

class EmailVerificationErrorAction : NavDirections {

    override val actionId: Int
        get() = R.id.action_EuropeRegistrationEmailVerificationFragment_to_registrationEmailConfirmationErrorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isRecovery", false)
            result.putBoolean("isFromEmailConfirm", true)
            return result
        }

    /**
     * The class has no fields, so any two instances are equal, which matches the constant hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailVerificationErrorAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 39578
        return result
    }

    override fun toString(): String {
        return "ActionEuropeRegistrationEmailVerificationFragmentToRegistrationEmailConfirmationErrorFragment(isRecovery=false, isFromEmailConfirm=true)"
    }
}
