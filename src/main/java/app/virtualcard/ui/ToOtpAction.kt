/*
 * Navigation action from the virtual card main fragment to the OTP screen. It carries otpType and
 * a fixed productId of -1 as Bundle arguments.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.virtualcard.R

class ToOtpAction(val otpType: Int) : NavDirections {
    /**
     * The value is -1 for every instance, so in practice equality varies with otpType only.
     */
    val productId = -1

    override val actionId = R.id.action_virtualCardMainFragment_to_otpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("otpType", otpType)
            result.putInt("productId", productId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToOtpAction) return false

        if (otpType != other.otpType) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = otpType
        // This is the usual 31-multiplier combination. For otpType 1 the hash is 31 * 1 + (-1) =
        // 30.
        result = 31 * result + productId
        return result
    }

    override fun toString(): String {
        return "ActionVirtualCardMainFragmentToOtpFragment(otpType=$otpType, productId=$productId)"
    }
}
