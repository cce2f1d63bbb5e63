package melvirex

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment

/** Positive action of a "leave the screen?" alert: kind 2 leaves passport recovery, kind 3 leaves registration. */
class FragmentNavigationAction(val kind: Int, val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (fragment as PassportRecoveryFragment).viewModel.navigator.navigate(NavigationCommand.Back)
            else -> fragment.findNavController().navigateUp()
        }
    }
}
