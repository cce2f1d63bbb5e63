/*
 * Navigation action to the error details screen. The error text travels in a new arguments Bundle
 * under the key "error", rebuilt on every read.
 */
package sms.confirmation.nav

import android.os.Bundle
import ru.briverio.lorvarix.R
import androidx.navigation.NavDirections

data class ActionSmsConfirmationFragmentToErrorHomeDetailsFragment(
    val error: String,
) : NavDirections {

    override val actionId: Int = R.id.action_smsConfirmationFragment_to_errorHomeDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("error", error)
        }
}
