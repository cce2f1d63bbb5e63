package europesignup

import android.os.Bundle
import androidx.navigation.NavArgs

/** The Europe e-mail code screen's argument: the e-mail the code went to. */
data class EmailVerificationArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EmailVerificationArgs(bundle.getString("email").orEmpty())
    }
}
