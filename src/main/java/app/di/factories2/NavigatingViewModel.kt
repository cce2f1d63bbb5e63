package app.di.factories2

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

/**
 * Holds a Navigator and adds no behavior beyond BaseViewModel.
 */
class NavigatingViewModel(val navigator: Navigator): BaseViewModel() {
}
