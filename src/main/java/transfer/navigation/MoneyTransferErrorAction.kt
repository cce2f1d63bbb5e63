/*
 * Describes the navigation from the confirmation bottom sheet to the error screen, carrying an
 * error message and an errorType.
 */
package transfer.navigation

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

class MoneyTransferErrorAction(
    val errorType: Int
) : NavDirections {
    /**
     * This is not a constructor parameter, so every instance holds the same message. Equality and
     * hashing therefore depend in practice on errorType alone.
     */
    val errorMessage: String = ""
    override val actionId: Int = R.id.action_moneyTransferConfirmationBottomSheet_to_transferMoneyErrorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("errorMessage", this.errorMessage)
            result.putInt("errorType", this.errorType)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyTransferErrorAction) return false
        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false
        return true
    }

    /**
     * For errorType 3, the hash is 31 times the message's hash plus 3.
     */
    override fun hashCode(): Int {
        var result: Int = errorMessage.hashCode()
        result = 31 * result + errorType
        return result
    }

    override fun toString(): String {
        return "ActionMoneyTransferConfirmationBottomSheetToTransferMoneyErrorFragment(errorMessage=$errorMessage, errorType=$errorType)"
    }

}
