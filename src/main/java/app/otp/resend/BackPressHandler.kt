/*
 * Back-press callback for the OTP screen: every back press becomes a BackClick event on the OTP
 * view model, and the callback passed in is ignored.
 */
package app.otp.resend

import androidx.activity.OnBackPressedCallback
import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel

class BackPressHandler(val fragment: OtpFragment) : (OnBackPressedCallback) -> Unit {
  override fun invoke(p1: OnBackPressedCallback) {
    fragment.viewModel.onEvent(
      OtpViewModel.OtpEvent.BackClick
    )
  }
}
