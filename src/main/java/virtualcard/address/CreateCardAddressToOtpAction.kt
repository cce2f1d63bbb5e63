/*
 * Navigation directions from the address screen to the OTP screen. They carry otpType and
 * productId as Int bundle arguments under keys with the same names.
 */
package virtualcard.address

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Both arguments are required; the address observer passes otpType 0 with the operation's
 * productId.
 */
public data class CreateCardAddressToOtpAction(
  public val otpType: Int,
  public val productId: Int,
) : NavDirections {
  public override val actionId: Int = R.id.action_create_card_Address_toOtp

  /**
   * A new Bundle is built on each read, so it reflects the current values; the receiving screen
   * must read these exact keys.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("otpType", this.otpType)
      result.putInt("productId", this.productId)
      return result
    }

  public override fun toString(): String =
    "ActionCreateVirtualCardGetAddressFragmentToOtpFragment(otpType=$otpType, productId=$productId)"
}
