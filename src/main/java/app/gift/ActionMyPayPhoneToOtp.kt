/*
 * Navigation action from the my_pay_phone fragment to the OTP fragment, passing an OTP type and a
 * product ID as Int bundle arguments. The secondary constructor takes its parameters in the
 * opposite order and stores the flow's ordinal as otpType.
 */
package app.gift

import app.otp.OtpFlowType
import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R

data class ActionMyPayPhoneToOtp(
    val otpType: Int,
    val productId: Int,
) : NavDirections {
    /** The OTP screen for a product, opened from the given flow (otpType is its ordinal). */
    constructor(productId: Int, flowType: OtpFlowType) : this(flowType.ordinal, productId)

    override val actionId: Int = R.id.action_my_pay_phone_fragment_to_otpFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("otpType", otpType)
        result.putInt("productId", productId)
        return result
    }

    override fun toString(): String {
        return "ActionMyPayPhoneFragmentToOtpFragment(otpType=$otpType, productId=$productId)"
    }
}
