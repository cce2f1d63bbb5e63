/*
 * A minimal BaseViewModel that only exposes the Navigator it was built with.
 */
package app.login.registration

import app.ui.bridges.BaseViewModel
import app.navigation.Navigator

class RegistrationNavigationBase(val navigator: Navigator) : BaseViewModel()
