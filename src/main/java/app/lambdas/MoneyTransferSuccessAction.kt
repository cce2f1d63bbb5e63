/*
 * Navigation action to the transfer success sheet, passing amount, card and the deeplink flag as
 * Bundle arguments.
 */
package app.lambdas

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class MoneyTransferSuccessAction(
    val amount: String,
    val card: String,
    val isFromDeeplink: Boolean,
) : NavDirections {

    /**
     * actionId is a getter read from R each time, and the Bundle below is likewise rebuilt on
     * every access.
     */
    override val actionId: Int
        get() = R.id.action_moneyTransferSuccessBottomSheet
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("amount", amount)
            putString("card", card)
            putBoolean("isFromDeeplink", isFromDeeplink)
        }

    override fun toString(): String =
        "ActionMoneyTransferConfirmationBottomSheetToTransferMoneySuccessFragment(amount=$amount, card=$card, isFromDeeplink=$isFromDeeplink)"
}
