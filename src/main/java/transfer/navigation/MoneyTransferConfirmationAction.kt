/*
 * Describes the navigation from the transfer container to the confirmation bottom sheet. It
 * carries amount, cardNumberLast, productId and two flags. The values are fixed at construction,
 * and arguments builds a new Bundle on every read. equals and hashCode compare all five values, so
 * two actions with equal values count as the same navigation.
 */
package transfer.navigation

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

class MoneyTransferConfirmationAction(
    val amount: String,
    val cardNumberLast: String,
    val productId: Int,
    val isNotificationEnabled: Boolean,
    val isFromDeeplink: Boolean
) : NavDirections {

    override val actionId: Int = R.id.action_transferContainerFragment_to_moneyTransferConfirmationBottomSheet

    /**
     * The string keys are what the receiving screen reads by name. Renaming a key here without
     * changing it there leaves that argument unfound.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("amount", this.amount)
            result.putString("cardNumberLast", this.cardNumberLast)
            result.putInt("productId", this.productId)
            result.putBoolean("isNotificationEnabled", this.isNotificationEnabled)
            result.putBoolean("isFromDeeplink", this.isFromDeeplink)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyTransferConfirmationAction) return false
        if (amount != other.amount) return false
        if (cardNumberLast != other.cardNumberLast) return false
        if (productId != other.productId) return false
        if (isNotificationEnabled != other.isNotificationEnabled) return false
        if (isFromDeeplink != other.isFromDeeplink) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31. The flags contribute Boolean hash codes:
        // 1231 for true and 1237 for false.
        var result: Int = amount.hashCode()
        result = 31 * result + cardNumberLast.hashCode()
        result = 31 * result + productId
        result = 31 * result + isNotificationEnabled.hashCode()
        result = 31 * result + isFromDeeplink.hashCode()
        return result
    }

    /**
     * Logs show this label rather than the class name.
     */
    override fun toString(): String {
        return "ActionTransferContainerFragmentToMoneyTransferConfirmationBottomSheet(amount=$amount, cardNumberLast=$cardNumberLast, productId=$productId, isNotificationEnabled=$isNotificationEnabled, isFromDeeplink=$isFromDeeplink)"
    }

}
