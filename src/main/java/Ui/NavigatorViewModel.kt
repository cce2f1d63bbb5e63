/*
 * View model that only holds the navigator it was built with.
 */
package Ui

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class NavigatorViewModel(navigator: Navigator) : BaseViewModel() {
    val navigator: Navigator = navigator
}
