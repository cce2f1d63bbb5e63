package app.payments.addcard

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

/** The add-card form's view model on its activity: the form's back and close leave the form. */
class AddCardHostViewModel(private val navigator: Navigator) : BaseViewModel() {

    fun launchRegister() = navigator.navigate(NavigationCommand.Back)
}
