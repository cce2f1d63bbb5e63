/*
 * Describes the navigation from the transfer money screen to the otp screen for a single
 * productId.
 */
package transfer.navigation

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

class TransferMoneyToOtpAction(
    val productId: Int
) : NavDirections {

    override val actionId: Int = R.id.action_transferMoneyFragment_to_otpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // otpType is always 0 and is not a field, so equality and hashing look at productId
            // alone. The hash simply equals productId, so 42 gives 42.
            result.putInt("otpType", 0)
            result.putInt("productId", this.productId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TransferMoneyToOtpAction) {
                if (productId == other.productId) return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        result = 31 * result + productId
        return result
    }

    override fun toString(): String {
        return "ActionTransferMoneyFragmentToOtpFragment(otpType=${0}, productId=$productId)"
    }
}
