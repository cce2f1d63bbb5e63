/*
 * Navigation action from the QR details screen to the error screen, packing its four strings into
 * a Bundle under keys that match their property names.
 */
package app.qr.payment

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionQrDetailsToErrorFragment(
    val title: String,

    val errorMessage: String = "",

    val button: String,
    val message: String
    ) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("title", title)

            // errorMessage defaults to "", so this key is still written when the caller leaves it
            // out.
            bundle.putString("errorMessage", errorMessage)
            bundle.putString("button", button)
            bundle.putString("message", message)
            return bundle
        }

    override val actionId: Int = app.R.id.action_qrDetailsFragment_to_errorFragment
 }
