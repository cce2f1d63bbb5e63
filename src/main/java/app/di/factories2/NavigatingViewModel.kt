package app.di.factories2

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

/**
 * Holds a Navigator; the e-mail confirmation error screen's view model.
 */
class NavigatingViewModel(val navigator: Navigator): BaseViewModel() {

    /** The e-mail confirmation error screen's button: back to where the code is entered. */
    fun onConfirmClicked() {
        navigator.navigate(NavigationCommand.Back)
    }
}
