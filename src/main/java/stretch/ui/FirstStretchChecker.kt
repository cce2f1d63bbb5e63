/*
 * Runs one of two fragment actions chosen by type: type 0 navigates the onboarding screen to a
 * fixed destination, depending on a stored flag, and any other type returns a dialog's cancel
 * text.
 */
package stretch.ui

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import tormezo.PeldeBexDialog
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment
import ru.briverio.service.R

class FirstStretchChecker(private val type: Int, private val fragment: Fragment) : () -> Any? {

    override fun invoke() = when (type) {
        0 -> {
            val fragment = fragment as StretchOnboardingFragment
            val viewModel = fragment.viewModel
            // A missing key reads as true, so navigation happens only once "first_stretch" has
            // been stored as false.
            if (!viewModel.preferences.getBoolean("first_stretch", true)) {
                viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362122)))
            }
            Unit
        }
        else -> (fragment as PeldeBexDialog).getString(R.string.cancel)
    }
}
