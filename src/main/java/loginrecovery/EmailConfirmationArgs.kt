package loginrecovery

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of RecoveryEmailConfirmationFragment: the e-mail the code went to, and the link
 * from the e-mail when the screen is opened by it.
 */
data class EmailConfirmationArgs(val email: String? = null, val link: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EmailConfirmationArgs(bundle.getString("email"), bundle.getString("link"))
    }
}
