/*
 * Describes the navigation from the confirmation bottom sheet to the error screen reached by its
 * with-back action. It carries the caller's error message and errorType. arguments builds a fresh
 * Bundle on every read, and equality and hashing use both values.
 */
package transfer.navigation

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

class MoneyTransferErrorWithBackAction(
    val errorMessage: String,
    val errorType: Int
) : NavDirections {

    override val actionId: Int = R.id.action_moneyTransferConfirmationBottomSheet_to_transferMoneyErrorFragmentWithBack

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("errorMessage", this.errorMessage)
            result.putInt("errorType", this.errorType)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyTransferErrorWithBackAction) return false
        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false

        return true
    }

    /**
     * The message hash comes first, so a message hash h with errorType 2 gives 31h + 2. Equal
     * pairs always hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = errorMessage.hashCode()
        result = 31 * result + errorType
        return result
    }

    override fun toString(): String {
        return "ActionMoneyTransferConfirmationBottomSheetToTransferMoneyErrorFragmentWithBackOption(" +
                "errorMessage=$errorMessage, " +
                "errorType=$errorType)"
    }

}
