/*
 * Runs one of three fragment actions chosen by the integer kind. Kind 0 feeds a
 * TradersListFragment's current view state back into its traders source. Kind 1 sends a
 * SignInOldPasswordFragment to the login activity. Any other kind returns a PayPhoneFragment2's
 * view model factory.
 */
package app.traders

import app.navigation.Destination
import app.navigation.NavigationCommand
import app.payphone.advance.PayPhoneFragment2
import ru.briverio.core.common.BaseFragment
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment

class ActionProvider(
    val target: BaseFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as TradersListFragment
                val viewModel = fragment.getViewModel()
                viewModel.updateTradersSource(viewModel.getViewState())
                // The two side-effect branches return Unit so that every branch yields a value of
                // type Any.
                Unit
            }

            1 -> {
                val fragment = target as SignInOldPasswordFragment
                fragment.viewModel.navigator.navigate(
                    NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY),
                )
                Unit
            }

            else -> (target as PayPhoneFragment2).viewModelFactory
        }
    }
}
