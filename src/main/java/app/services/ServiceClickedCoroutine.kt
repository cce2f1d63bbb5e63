package app.services

import android.content.SharedPreferences
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.service.main.presentation.ServicesViewModel2 as ServicesViewModel

/**
 * Sends the user from the services view model to one of two fixed destinations, chosen by the
 * first_stretch preference. That preference defaults to true when it was never written.
 */
suspend fun serviceClickedCoroutine(viewModel: ServicesViewModel) {
    val sharedPreferences: SharedPreferences = viewModel.sharedPreferences
    val navigator: Navigator = viewModel.navigator

    when {
        // The first click takes a separate route, later clicks the usual one
        sharedPreferences.getBoolean("first_stretch", true) -> {
            navigator.navigate(
                NavigationCommand.To(ActionOnlyNavDirections(2131362101))
            )
            // The flag is cleared only after navigating, so every later call takes the else
            // branch. apply writes the change in the background.
            val editor = sharedPreferences.edit()
            editor.putBoolean("first_stretch", false)
            editor.apply()
        }
        else -> {
            navigator.navigate(
                NavigationCommand.To(ActionOnlyNavDirections(2131362099))
            )
        }
    }
}
