package finalization

import android.os.Bundle
import androidx.navigation.NavArgs

/** The sign-up v2 finalization's argument: the token of the link sent to the e-mail (`revo://regFinalEmail/{token}`). */
data class RegistrationFinalizationArgs(val token: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegistrationFinalizationArgs(bundle.getString("token"))
    }
}
