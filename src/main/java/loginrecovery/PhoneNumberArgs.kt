package loginrecovery

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of RecoveryNewPhoneCodeVerificationFragment: the new phone number and the
 * recovery schedule.
 */
data class PhoneNumberArgs(val phoneNumber: String = "", val schedule: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            PhoneNumberArgs(bundle.getString("phoneNumber") ?: "", bundle.getString("schedule"))
    }
}
