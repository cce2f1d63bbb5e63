/*
 * Kind chooses what this function object does: 0 sends BackClick to the OTP view model, 1
 * navigates back from the email-confirmation screen, and any other kind returns the
 * payments-schedule fragment's view-model factory. Each branch casts the fragment, so the kind and
 * the fragment type must agree.
 */
package app.otp.resend

import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment

class FragmentFactoryLambda(val fragment: BaseNavigationFragment, val kind: Int) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> {
      (fragment as OtpFragment).viewModel.onEvent(OtpViewModel.OtpEvent.BackClick)
    }

    1 -> {
      (fragment as ConfirmEmailFragment).viewModel.navigator.navigate(NavigationCommand.Back)
    }

    else -> {
      (fragment as PaymentsScheduleFragment).viewModelFactory
    }
  }
}
