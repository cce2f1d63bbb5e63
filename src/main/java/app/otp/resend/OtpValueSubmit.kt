/*
 * Input callback for one OTP cell: each (index, value) pair goes to the OTP view model as an
 * UpdateOtp event.
 */
package app.otp.resend

import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel

class OtpValueSubmit(
  val fragment: OtpFragment
) : (Int, String) -> Unit {
  override fun invoke(index: Int, value: String) {
    fragment.viewModel.onEvent(OtpViewModel.OtpEvent.UpdateOtp(index, value))
  }
}
