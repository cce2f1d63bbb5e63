/*
 * Describes the navigation from the confirmation bottom sheet to the success screen, carrying
 * amount, card and phoneNumber as strings. arguments builds a new Bundle on every read, so changes
 * to a returned Bundle reach neither the action nor later reads.
 */
package transfer.navigation

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

class MoneyTransferSuccessAction(
    val amount: String,
    val card: String,
    val phoneNumber: String
) : NavDirections {
    override val actionId: Int = R.id.action_moneyTransferConfirmationBottomSheet_to_transferMoneySuccessFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("amount", this.amount)
            result.putString("card", this.card)
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyTransferSuccessAction) return false
        if (amount != other.amount) return false
        if (card != other.card) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31·(31·h(amount) + h(card)) + h(phoneNumber). Because the order matters,
        // swapping card and phoneNumber usually changes the hash.
        var result: Int = amount.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMoneyTransferConfirmationBottomSheetToTransferMoneySuccessFragment(amount=$amount, card=$card, phoneNumber=$phoneNumber)"
    }

}
