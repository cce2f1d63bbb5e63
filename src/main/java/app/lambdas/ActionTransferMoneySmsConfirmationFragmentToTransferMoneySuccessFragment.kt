/*
 * Navigation action from the SMS confirmation step to the success screen, passing the amount, the
 * card and the deeplink flag.
 */
package app.lambdas

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionTransferMoneySmsConfirmationFragmentToTransferMoneySuccessFragment(
    private val amount: String,
    private val card: String,
    private val isFromDeeplink: Boolean
) : NavDirections {
    /**
     * Computed by a getter rather than stored, but it returns the same resource id on every read.
     */
    override val actionId: Int
        get() = R.id.action_transferMoneySmsConfirmationFragment_to_transferMoneySuccessFragment

    /**
     * The amount and card go in as strings, so the caller does any formatting.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("amount", amount)
            putString("card", card)
            putBoolean("isFromDeeplink", isFromDeeplink)
        }
}
