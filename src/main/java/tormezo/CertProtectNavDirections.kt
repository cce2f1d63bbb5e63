package tormezo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ru.briverio.service.R

/** Directions of the certificate-protection dialog: the signature of the insurance policy. */
object CertProtectNavDirections {
    fun actionToSignatureManager(message: String?, fromPolis: Boolean): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_to_signature_manager
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("message", message)
                putBoolean("fromPolis", fromPolis)
            }
    }
}

fun Fragment.startNavigation(directions: NavDirections) = findNavController().navigate(directions)

/** The signed-in client as the dialogs read it: the insurance the client holds. */
object AppData {
    var currentUser: User? = null

    class User(val currentInsurance: Insurance?)

    class Insurance(val name: String)
}
