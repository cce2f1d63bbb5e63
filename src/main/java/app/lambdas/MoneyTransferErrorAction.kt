/*
 * Navigation action to the money-transfer error sheet, carrying the error text and deeplink flag
 * under the keys "error" and "isFromDeeplink".
 */
package app.lambdas

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class MoneyTransferErrorAction(
    val error: String,
    val isFromDeeplink: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_moneyTransferErrorBottomSheet
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("error", error)
            putBoolean("isFromDeeplink", isFromDeeplink)
        }

    override fun toString(): String =
        "ActionMoneyTransferConfirmationBottomSheetToTransferMoneyErrorFragment(error=$error, isFromDeeplink=$isFromDeeplink)"
}
