/*
 * ViewModel that only exposes a Navigator for the success screen.
 */
package app.recovery

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class SuccessNavigationViewModel(val navigator: Navigator) : BaseViewModel()
