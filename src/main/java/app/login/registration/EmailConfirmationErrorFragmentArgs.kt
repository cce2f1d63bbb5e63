/*
 * Holds the two navigation arguments of the email-confirmation error screen and rebuilds them from
 * a Bundle. isRecovery is required: when NavArgsChecker reports it missing, fromBundle throws
 * IllegalArgumentException.
 */
package app.login.registration

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class EmailConfirmationErrorFragmentArgs(
    val isRecovery: Boolean,
    val isFromEmailConfirm: Boolean
) : NavArgs {

    override fun toString(): String =
        "RegistrationEmailConfirmationErrorFragmentArgs(isRecovery=" + isRecovery +
            ", isFromEmailConfirm=" + isFromEmailConfirm + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailConfirmationErrorFragmentArgs {
            val __isRecovery : Boolean
            if (!NavArgsChecker.containsArgument(bundle, "bundle", EmailConfirmationErrorFragmentArgs::class.java, "isRecovery")) {
                throw IllegalArgumentException("Required argument \"isRecovery\" is missing and does not have an android:defaultValue")
            } else {
                __isRecovery = bundle.getBoolean("isRecovery")
            }
            val __isFromEmailConfirm : Boolean
            // isFromEmailConfirm is optional and defaults to false, so a bundle holding only
            // isRecovery=true yields (true, false).
            if (bundle.containsKey("isFromEmailConfirm")) {
                __isFromEmailConfirm = bundle.getBoolean("isFromEmailConfirm")
            } else {
                __isFromEmailConfirm = false
            }
            return EmailConfirmationErrorFragmentArgs(__isRecovery, __isFromEmailConfirm)
        }
    }
}
