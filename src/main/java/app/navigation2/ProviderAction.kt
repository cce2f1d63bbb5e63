/*
 * Runs one of four actions chosen by kind. Kind 0 sends the controller to the list through
 * PaymentCodeScreen, and kind 1 asks the scoring fragment's navigator for the login activity. Kind
 * 2 returns the profile view model from the fragment's factory, and any other kind applies
 * window-inset padding to the city-selection root view.
 */
package app.navigation2

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment
import ru.briverio.profile.main.presentation.ProfileFragment
import ru.briverio.profile.main.presentation.ProfileViewModel
import selectCity.SelectCityFragment

// Shared callback; [kind] selects which action runs on [target].
class ProviderAction(
    private val kind: Int,
    private val target: Any
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            PaymentCodeScreen.navigateToList(target as NavHostController)
            Unit
        }
        1 -> {
            val fragment = target as RegistrationScoringFragment
            fragment.viewModel.navigator.navigate(
                NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY)
            )
            Unit
        }
        2 -> {
            val fragment = target as ProfileFragment
            // This branch returns the view model rather than Unit, so callers that need it must
            // read the result of invoke.
            ViewModelProvider(fragment, fragment.viewModelFactory).get(ProfileViewModel::class.java)
        }
        else -> {
            val fragment = target as SelectCityFragment
            fragment.binding.root.applyWindowInsetPadding(1)
            Unit
        }
    }
}
