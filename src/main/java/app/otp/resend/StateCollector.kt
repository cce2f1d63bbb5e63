/*
 * Single-argument handler chosen by kind: 0 sends a backspace at the given index to the OTP view
 * model, 1 updates fields of the target from the incoming value, and any other kind moves the
 * email-confirmation state to Error with the given reason.
 */
package app.otp.resend

import D0.G0_2
import D0.W0_2
import S1.D0_2
import X1.J_2
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel
import ru.briverio.otp.presentation.OtpViewModel
import ru.briverio.otp.presentation.OtpFragment

class StateCollector(val kind: Int, val target: Any) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    when (this.kind) {
      0
      -> {
        (target as OtpFragment).viewModel.onEvent(
          OtpViewModel.OtpEvent.BackspaceOtp(
            p1 as Int
          )
        )
      }

      1
      -> {
        val state = target as W0_2
        val focused = state.t
        val value = p1 as J_2
        // This block runs only when the incoming a.b differs from j?.b. It resets k to None, then
        // clears t, or clears s if t was already false. A null j counts as different unless a.b is
        // also null.
        if (value.a.b != state.j?.b) {
          state.k.value = G0_2.None
          if (focused.value) {
            focused.value = false
          } else {
            state.s.value = false
          }
        }
        // These four calls run for every value, whether or not the check above matched.
        state.f(D0_2.b)
        state.e(D0_2.b)
        state.u.invoke(value)
        state.b.invalidate()
      }

      else
      -> {
        (target as ConfirmEmailViewModel).state.j(
          ConfirmEmailViewModel.ConfirmEmailState.Error(
            p1 as ErrorReason
          )
        )
      }
    }

  }
}
