/*
 * Closes the success screen: its single action issues NavigationCommand.Back through the injected
 * navigator. The sealed class keeps the when exhaustive.
 */
package ru.briverio.profile.settings.changepincode.presentation

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class ChangePinCodeNavigationViewModel(private val navigator: Navigator) : BaseViewModel() {

    fun onAction(action: NavigationAction) {
        when (action) {
            NavigationAction.CloseAction -> {
                navigator.navigate(NavigationCommand.Back)
            }
        }
    }

    sealed class NavigationAction {
        object CloseAction : NavigationAction()
    }
}
