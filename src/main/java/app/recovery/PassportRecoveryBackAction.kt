package app.recovery

import app.navigation.NavigationCommand
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment

/** Positive action of the passport recovery's "leave the screen?" alert: goes back. */
class PassportRecoveryBackAction(val fragment: PassportRecoveryFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
