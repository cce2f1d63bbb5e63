/*
 * View model holding a Navigator; goHome pops to root, so navigator must be assigned first.
 */
package app.service

import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

abstract class NavigatedFragment : BaseViewModel() {

    lateinit var navigator: Navigator

    open fun goHome() {
        navigator.navigate(NavigationCommand.PopToRoot)
    }
}
