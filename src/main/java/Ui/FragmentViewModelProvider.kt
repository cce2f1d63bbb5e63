/*
 * Runs one of three fragment actions chosen by kind. Kind 0 sends the recovery screen to the login
 * activity and kind 1 sets the registration compose view's content; both return Unit. Any other
 * kind returns a PayPhoneViewModel found through the fragment's parents.
 */
package Ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.payphone.PayPhoneAdvanceFragment
import app.registration2.ComposableStyleHolder
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment
import ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment
import ru.briverio.service.phone.presentation.details.PayPhoneViewModel

class FragmentViewModelProvider(private val fragment: BaseNavigationFragment, val kind: Int) :
  Function0<Any> {
  override operator fun invoke(): Any {
    when (kind) {
      0 -> {
        (fragment as RecoveryNewPhoneFragment).viewModel.let { viewModel ->
          viewModel.navigator
            .navigate(command = NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
        }
      }

      1 -> {
        (fragment as RegistrationFragment).binding.composeView.setContent(ComposableStyleHolder.composableStyle)
      }

      else -> {
        val viewModelFactory = (fragment as PayPhoneAdvanceFragment).viewModelFactory

        var truePayPhoneContainerFragment: Fragment?

        truePayPhoneContainerFragment = (fragment as Fragment).parentFragment
        // Walks up from the nearest parent. The match is on the exact class, so a subclass of
        // PayPhoneDetailsFragment is passed over.
        while (truePayPhoneContainerFragment != null) {
          if (truePayPhoneContainerFragment.javaClass == PayPhoneDetailsFragment::class.java) {
            // The provider is scoped to the ancestor, not to this fragment, so it returns the
            // instance stored for that ancestor. Every child that resolves the view model this way
            // shares it, and this fragment's factory is used only if no instance exists yet.
            return ViewModelProvider(truePayPhoneContainerFragment, viewModelFactory)
              .get(PayPhoneViewModel::class.java)
          }
          truePayPhoneContainerFragment =
            truePayPhoneContainerFragment.parentFragment
        }
        // Reached when no ancestor matches, including when the fragment has no parent at all.
        throw IllegalStateException("Can not find parent")
      }
    }
    return Unit
  }
}
