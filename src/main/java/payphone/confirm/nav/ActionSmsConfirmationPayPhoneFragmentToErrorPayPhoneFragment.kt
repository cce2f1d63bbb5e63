package payphone.confirm.nav

import android.os.Bundle
import ru.briverio.service.R
import w4.NavDirections

data class ActionSmsConfirmationPayPhoneFragmentToErrorPayPhoneFragment(
    private val error: String
) : NavDirections {

    override fun getActionId(): Int {
        return R.id.actionSmsConfirmationPayPhoneFragmentToErrorPayPhoneFragment
    }

    /**
     * The message is stored under the key "error". The destination must read that same key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("error", this.error)
        return result
    }
}
