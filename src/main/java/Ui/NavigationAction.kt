/*
 * Runs a navigation step chosen by integer code on a given fragment; code 0 sends a
 * BaseEmailRecoveryFragment's view-model navigator to the login activity.
 */
package Ui

import app.navigation.DeepLinkTarget
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.qr.presentation.success.SuccessFragment

class NavigationAction(
    val fragment: BaseNavigationFragment,
    val constantArgument2: Int
) : () -> Unit {
    override fun invoke() {
        // The fragment must be the type its code expects, or the cast throws ClassCastException.
        when (constantArgument2) {
            0 -> {
                val recoverEmailFragment = fragment as BaseEmailRecoveryFragment
                recoverEmailFragment.getViewModel().navigator.navigate(
                    NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY),
                )
            }

            else -> {
                // The success fragment's navigator is nullable, and when it is null no deep link
                // is sent.
                val successFragment = fragment as SuccessFragment
                // Any other value deep-links to the dashboard from the success screen.
                successFragment.navigator?.navigate(NavigationCommand.DeepLink(DeepLinkTarget.Dashboard()))
            }
        }
    }
}
