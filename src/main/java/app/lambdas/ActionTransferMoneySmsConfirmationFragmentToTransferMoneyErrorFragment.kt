/*
 * Navigation action from the SMS confirmation step to the error screen; unlike the other error
 * action, the caller must supply both the error text and the deeplink flag.
 */
package app.lambdas

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionTransferMoneySmsConfirmationFragmentToTransferMoneyErrorFragment(
    private val error: String,
    private val isFromDeeplink: Boolean
) : NavDirections {
    override val actionId = R.id.action_transferMoneySmsConfirmationFragment_to_transferMoneyErrorFragment

    /**
     * The keys are the same ones that OldTransferMoneyErrorFragmentArgs.fromBundle reads back.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("error", error)
            putBoolean("isFromDeeplink", isFromDeeplink)
        }
}
