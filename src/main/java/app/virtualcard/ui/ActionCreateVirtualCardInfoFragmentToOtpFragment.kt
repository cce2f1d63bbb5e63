/*
 * Describes the navigation step from the card info screen to the Otp screen. Both otpType and
 * productId are required Ints with no defaults, and each is stored under its own name.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardInfoFragmentToOtpFragment(val otpType: Int,
                                                            val productId: Int) : NavDirections {
  override val actionId = R.id.action_createVirtualCardInfoFragment_to_otpFragment

  override val arguments: Bundle get() = Bundle().apply {
    putInt("otpType", otpType)
    putInt("productId", productId)
  }
}
