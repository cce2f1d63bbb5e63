package app.login.registration

import app.ui.bridges.BaseViewModel
import app.navigation.Navigator
import app.navigation.NavigationCommand
import app.navigation.Destination

class RegistrationNavigationViewModel(@JvmField val navigator: Navigator) : BaseViewModel() {

    /** The sign-up error screens' button: back to the login screens (the auth activity). */
    fun navigateUpToAuth() = navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))

    /** Back from the permission error: to the start screen, the login. */
    fun onStartScreen() = navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
}
