/*
 * Navigation action from the certificate catalog detail screen to the OTP screen, carrying the OTP
 * type and the product id as Int arguments.
 */
package app.giftcard.certdetail

import android.os.Bundle
import androidx.navigation.NavDirections as H_2
import ru.briverio.lorvarix.R

class OtpFragmentAction(val otpType: Int, val productId: Int) : H_2 {
    /**
     * Unlike CertBuyResultAction, the id is stored once at construction, and navigationActionId
     * only returns it.
     */
    override val actionId: Int = R.id.action_cert_catalog_detail_fragment_to_otp_fragment

    fun navigationActionId(): Int {
        return actionId
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("otpType", otpType)
        result.putInt("productId", productId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpFragmentAction) return false

        if (otpType != other.otpType) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = otpType
        // Combines the two fields with the multiplier 31. For example, otpType 2 and productId 5
        // give 31*2+5 = 67.
        result = 31 * result + productId
        return result
    }

    override fun toString(): String {
        return "ActionCertCatalogDetailFragmentToOtpFragment(otpType=$otpType, productId=$productId)"
    }
}
