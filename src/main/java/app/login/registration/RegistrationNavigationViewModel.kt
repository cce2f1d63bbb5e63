package app.login.registration

import base.BaseViewModel
import app.navigation.Navigator

class RegistrationNavigationViewModel(val navigator: Navigator) : BaseViewModel()
