/*
 * Turns each BiometricEvent into navigation, recording biometric preferences only on success.
 */
package ru.briverio.profile.settings.faceId

import android.content.SharedPreferences
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import ru.briverio.profile.R

class TouchIdViewModel(

    private val navigator: Navigator,

	private val sharedPreferences: SharedPreferences

) : BaseViewModel() {

	fun handleEvent(event: BiometricEvent) {

		when (event) {

			BiometricEvent.Cancel -> {

				navigator.navigate(NavigationCommand.Back)

			}

			BiometricEvent.Success -> {

				// Both flags go through one editor. apply() updates memory at once and writes to
				// disk asynchronously, so the values are readable before navigation home.
				with(sharedPreferences.edit()) {

					putBoolean("biometric_switch", true)

					putBoolean("fingerprint", true)

					apply()

				}

				navigator.navigate(NavigationCommand.To(ActionDirections(R.id.action_global_homeScreenFragment)))

			}

			// Failure also goes home but leaves both preferences unchanged.
			BiometricEvent.Failure -> navigator.navigate(NavigationCommand.To(ActionDirections(R.id.action_global_homeScreenFragment)))

		}

	}

}
