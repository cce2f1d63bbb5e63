package app.recovery.di

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the sign-up recovery screen (RegistrationEmailRecoveryFragment, by navArgs()); the
 * sign-up form sends the e-mail the server knows (RegistrationToEmailRecoveryAction).
 */
open class PassportRecoveryArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassportRecoveryArgs = EmailRecoveryArgs(bundle.getString("email")!!)
    }
}

class EmailRecoveryArgs(@JvmField val email: String) : PassportRecoveryArgs()
