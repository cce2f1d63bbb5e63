/*
 * Kind chooses the action: 0 sends ResendClick to the OTP view model and returns whatever onEvent
 * returns, 1 returns the resent-code string from a Context, and any other kind applies
 * window-inset margins to the loan-history root view. The target's type must match the kind, or
 * the cast throws.
 */
package app.otp.resend

import android.content.Context
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.otp.R
import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel
import ru.briverio.profile.loanHistory.presentation.LoanHistoryFragment

class ResourceLambda(val kind: Int, val target: Any) : () -> Any? {
  override fun invoke(): Any? {
    when (this.kind) {
      0 -> {
        return (target as OtpFragment).viewModel.onEvent(OtpViewModel.OtpEvent.ResendClick)
      }

      1 -> {
        return (target as Context).getString(R.string.resent_code)
      }

      else -> {
        (target as LoanHistoryFragment).binding.root.applyWindowInsetMargins(1)
        return Unit
      }
    }
  }
}
