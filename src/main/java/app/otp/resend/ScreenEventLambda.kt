/*
 * Single-argument handler chosen by kind: 0 sends the pasted string to the OTP view model as
 * FullOtpPaste, 1 calls r.b on the target with the argument's a, and any other kind records an
 * email_confirmed analytics event and then opens the main activity.
 */
package app.otp.resend

import app.navigation.Destination
import app.navigation.NavigationCommand
import analytics.MetricMapEvent
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel
import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel
import D0.W0_2
import X1.q_2

class ScreenEventLambda(val kind: Int, val target: Any) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    when (this.kind) {
      0 -> {
        (target as OtpFragment).viewModel.onEvent(
          OtpViewModel.OtpEvent.FullOtpPaste(
            p1 as String
          )
        )
      }

      1
      -> {
        val state = target as W0_2
        state.r.b((p1 as q_2).a)
      }

      else
      -> {
        val viewModel = target as ConfirmEmailViewModel

        viewModel.analyticsTracker.track(
          MetricMapEvent(
            name = "email_confirmed",
            properties = mapOf("email" to viewModel.email)
          )
        )

        // Tracking runs before navigation, so the event carries the email the view model held at
        // that moment.
        viewModel.navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
      }
    }


  }
}
