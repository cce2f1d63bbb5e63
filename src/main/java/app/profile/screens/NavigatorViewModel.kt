/*
 * Minimal view model that only exposes a Navigator to its screen.
 */
package app.profile.screens

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class NavigatorViewModel(
    val navigator: Navigator
) : BaseViewModel()
