/*
 * Runs one of three fragment actions chosen by kind, wherever a no-argument callback returning a
 * value is expected. Kinds 0 and 1 navigate through the fragment's view model navigator and return
 * Unit. The fragment must be the type its kind casts to, or the cast throws ClassCastException.
 */
package Ui

import app.navigation.Destination
import app.navigation.NavigationCommand
import app.payphone.PayPhoneAdvanceFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ru.briverio.login.presentation.recovery.simple.SimpleEmailConfirmationErrorFragment
import w4.LanguageDirections

class FragmentActionProvider(private val fragment: BaseNavigationFragment, val kind: Int) :
  Function0<Any> {
  override operator fun invoke(): Any {
    when (kind) {
      0 -> {
        (fragment as RecoveryNewPhoneCodeVerificationFragment).viewModel.let { viewModel ->
          viewModel.navigator.navigate(
            command = NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY)
          )
        }
      }

      1 -> {
        (fragment as SimpleEmailConfirmationErrorFragment).viewModel.let { viewModel ->
          viewModel.navigator
            .navigate(
            command = NavigationCommand.To(
              direction = LanguageDirections(2131364357))
            )
        }
      }

      else -> {
        // Any other kind returns here, so its caller gets the details view from the binding
        // instead of Unit.
        return (fragment as PayPhoneAdvanceFragment)
          .binding.payPhoneAdvanceServiceDetailsView
      }
    }
    return Unit
  }
}
