package app.login.registration

import base.BaseViewModel
import app.navigation.Navigator

class RegistrationNavigationBase(val navigator: Navigator) : BaseViewModel()
