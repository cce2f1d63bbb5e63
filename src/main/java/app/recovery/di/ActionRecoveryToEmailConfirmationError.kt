/*
 * Describes a single fixed navigation action to the email-confirmation error screen, with
 * arguments marking the flow as recovery and not coming from email confirmation. Instances have no
 * state, so equality checks only the type and the hash is a constant.
 */
package app.recovery.di

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

internal class ActionRecoveryToEmailConfirmationError : NavDirections {
    override val actionId: Int
        get() = R.id.action_registrationEmailRecoveryFragment_to_registrationEmailConfirmationErrorFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isRecovery", true)
            putBoolean("isFromEmailConfirm", false)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRecoveryToEmailConfirmationError) return false
        return true
    }

    override fun hashCode(): Int {
        return 39398
    }

    override fun toString(): String {
        return "ActionRegistrationEmailRecoveryFragmentToRegistrationEmailConfirmationErrorFragment(isRecovery=true, isFromEmailConfirm=false)"
    }
}
