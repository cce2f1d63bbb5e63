/*
 * Click handler for two screens chosen by kind: kind 0 navigates from the passport bottom sheet to
 * the passport screen, and any other kind routes from the recovery screen through its view model's
 * navigator.
 */
package app.ui.actions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.registration.RecoveryMethod
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.passport.presentation.PassportBottomSheetFragment

// Click handler shared by several screens; [kind] selects the screen.
class PassportSheetClickListener(
    val kind: Int,
    val target: Fragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as PassportBottomSheetFragment
                fragment.navigator.navigate(NavigationCommand.To(PassportBottomSheetToPassportAction()))
            }
            else -> {
                val fragment = target as SimpleRecoveryFragment
                val vm = fragment.viewModel
                val navigator = vm.navigator
                // The first fixed action id is chosen whenever QUIZ is among pendingItems,
                // whatever else is pending; otherwise the second is used.
                if (RecoveryMethod.QUIZ in vm.pendingItems) {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131364364)))
                } else {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131364365)))
                }
            }
        }
    }
}
