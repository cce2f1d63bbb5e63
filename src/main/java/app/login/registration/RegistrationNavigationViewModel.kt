package app.login.registration

import app.ui.bridges.BaseViewModel
import app.navigation.Navigator

class RegistrationNavigationViewModel(val navigator: Navigator) : BaseViewModel()
