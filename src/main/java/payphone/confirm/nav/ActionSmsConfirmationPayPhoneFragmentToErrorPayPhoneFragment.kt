/*
 * Navigation action to the error screen that carries one message string. It is stored in a new
 * arguments Bundle under the key "error" each time the arguments are read.
 */
package payphone.confirm.nav

import android.os.Bundle
import ru.briverio.service.R
import androidx.navigation.NavDirections

data class ActionSmsConfirmationPayPhoneFragmentToErrorPayPhoneFragment(
    private val error: String
) : NavDirections {

    override val actionId: Int get() {
        return R.id.actionSmsConfirmationPayPhoneFragmentToErrorPayPhoneFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("error", this.error)
        return result
    }
}
