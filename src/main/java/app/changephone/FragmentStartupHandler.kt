/*
 * Startup action shared by two fragments, with data choosing the branch. With 0, the change-phone
 * view model is obtained from the fragment's ViewModelProvider with its factory. Any other value
 * sends registration to the main activity when it came from demo. Otherwise it clears the stored
 * demo flag and goes to login. The result is either the view model or Unit.
 */
package app.changephone

import androidx.lifecycle.ViewModelProvider
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel

class FragmentStartupHandler(
    val `this`: BaseNavigationFragment,
    val data: Int
) : Function0<Any> {
    override fun invoke(): Any = when (data) {
        0 -> {
            val t = `this` as ChangePhoneFragment
            ViewModelProvider(
                t,
                t.viewModelFactory
            )[ChangePhoneViewModel::class.java]
        }
        else -> {
            val t = `this` as RegistrationFragment
            if (t.navArgs.isFromDemo) {
                t.viewModel.navigator.navigate(NavigationCommand.OpenActivity(Destination.MAIN_ACTIVITY))
            } else {
                // Leaving demo mode: clear the flag before going to login
                val viewModel = t.viewModel
                val editor = viewModel.preferences.edit()
                editor.putBoolean("demoToken", false)
                // apply writes asynchronously, so the flag changes in memory before navigation but
                // may reach disk later.
                editor.apply()
                viewModel.navigator.navigate(NavigationCommand.OpenActivity(Destination.LOGIN_ACTIVITY))
            }
            Unit
        }
    }
}
