/*
 * Runs deferred work for one of two fragments, chosen by kind and cast from host, so a host of the
 * wrong type for its kind throws ClassCastException. Kind 0 works on the reschedule screen's
 * binding and view model, while other kinds only issue a navigation command.
 */
package app.payments.reschedule

import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import app.navigation.NavigationCommand
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment
import sf.h_2
import ui.binding4.ListScreenBinding

/**
 * Kind 0 shows the loading state of [ReschedulePaymentFragment] and starts a retry in its view
 * model; any other kind sends [RegistrationPassportRecoveryFragment] to the login screen.
 */
internal class RescheduleStateAction(
  private val host: BaseNavigationFragment,
  private val kind: Int,
) : Function0<Any> {
  override operator fun invoke(): Any = when (kind) {
    0 ->     {
      val thisF: ReschedulePaymentFragment = (host as ReschedulePaymentFragment)
      // Reads the fragment's binding, so kind 0 must run while the fragment's view exists.
      val binding: ListScreenBinding = thisF.binding
      setViewVisibleOrHidden(binding.scrollView, true)
      setViewVisibleOrHidden(binding.errorState, true)
      setViewVisibleOrHidden(binding.linearContainer, true)
      showView(binding.animation)
      binding.animation.e()
      val viewModel: ReschedulePaymentViewModel = thisF.viewModel
      // The retry continuation is built from the view model and passed along with that view
      // model's viewModelScope; invoke returns Unit right after, without waiting on it.
      h_2.b(viewModel.viewModelScope, null, null, RepeatButtonClickedContinuation(viewModel, null), 3)
      Unit
    }

    else ->     {
      val thisF: RegistrationPassportRecoveryFragment = (host as RegistrationPassportRecoveryFragment)
      thisF.viewModel.navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
      Unit
    }
  }
}
