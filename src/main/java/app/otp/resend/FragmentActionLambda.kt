/*
 * One function object serves several fragments, and kind chooses the branch. Kind 0 builds the OTP
 * view model through ViewModelProvider with the fragment's own factory. Kind 2 has the
 * transfer-error view model handle the fragment's error arguments. Kind 1 and every other kind
 * apply window-inset padding to views of the email-confirmation and payments-schedule screens.
 * Each branch casts the fragment, so a fragment that does not match the kind throws
 * ClassCastException.
 */
package app.otp.resend

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment
import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment

class FragmentActionLambda(val fragment: BaseNavigationFragment, val kind: Int) : () -> Any {
  override fun invoke(): Any {
    // Any kind other than 0, 1 or 2 falls into the payments-schedule branch.
    when (this.kind) {
      0 -> {
        return ViewModelProvider(
          fragment as OtpFragment,
          (fragment as OtpFragment).viewModelFactory
        ).get(OtpViewModel::class.java)
      }

      1 -> {
        (fragment as ConfirmEmailFragment).binding.confirmEmailAppBarLayout.applyWindowInsetPadding(1)
        (fragment as ConfirmEmailFragment).binding.root.applyWindowInsetPadding(2)
        return Unit
      }

      2 -> {
        (fragment as TransferMoneyErrorFragment).viewModel.handleError(
          (fragment as TransferMoneyErrorFragment).errorArgs
        )
        return Unit
      }

      else -> {
        (fragment as PaymentsSchedulePeldeRixFragment).binding.paymentSchedulePeldeRixDataConstraintLayout.applyWindowInsetPadding(2)
        (fragment as PaymentsSchedulePeldeRixFragment).binding.paymentSchedulePeldeRixErrorStateView.applyWindowInsetPadding(2)
        return Unit
      }
    }
  }
}
