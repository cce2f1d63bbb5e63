/*
 * Typed navigation arguments for the OTP screen, read back from a Bundle with defaults for any
 * missing key.
 */
package app.otp.resend

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpFragmentArgs(
  val otpType: Int = 0,
  val productId: Int = -1
) : NavArgs {

  companion object {
    @kotlin.jvm.JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      val tmpOtpType: Int
      val tmpProductId: Int
      bundle.classLoader = OtpFragmentArgs::class.java.classLoader

      // A missing otpType gives 0 and a missing productId gives -1, the same as the constructor
      // defaults; for example, an empty Bundle yields OtpFragmentArgs(0, -1).
      tmpOtpType = if (bundle.containsKey("otpType")
      ) bundle.getInt("otpType") else 0

      tmpProductId =
        if (bundle.containsKey("productId")) bundle.getInt("productId") else -1

      return OtpFragmentArgs(
        otpType = tmpOtpType,
        productId = tmpProductId
      )
    }
  }
}
