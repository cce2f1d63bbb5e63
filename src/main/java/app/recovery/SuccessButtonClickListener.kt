package app.recovery

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment

/**
 * Click listeners merged in one class, chosen by kind; fragment must be the type its kind casts to.
 * Kind 0, the one a file constructs, is the passport recovery success screen's button: it closes
 * the screen, as its back press does.
 */
class SuccessButtonClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> ((fragment as SuccessPassportRecoveryFragment).viewModel as SuccessNavigationViewModel)
                .navigator.navigate(NavigationCommand.Close)
        }
    }
}
