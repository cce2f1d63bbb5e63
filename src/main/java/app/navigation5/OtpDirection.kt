/*
 * Navigation action that carries two ints, otpType and productId, as separate Bundle entries.
 * Equality compares both fields, and the hash combines them in the same order.
 */
package app.navigation5

import android.os.Bundle
import androidx.navigation.NavDirections

class OtpDirection(
    val otpType: Int,
    val productId: Int
) : NavDirections {
    override val actionId: Int
        get() = 2131362003

    override val arguments: Bundle
        get():Bundle {
            val result = Bundle()
            result.putInt("otpType", otpType)
            result.putInt("productId", productId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as OtpDirection

        if (otpType != other.otpType) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * otpType + productId; for example, otpType 2 with productId 5 gives 67.
        // Equal fields always give equal hashes, which keeps hashCode consistent with equals.
        var result = otpType
        result = 31 * result + productId
        return result
    }

    override fun toString(): String {
        return "ActionMyPayPhoneFragmentToOtpFragment(otpType=$otpType, productId=$productId)"
    }
}
