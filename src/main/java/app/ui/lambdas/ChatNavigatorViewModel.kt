/*
 * Holds a Navigator that screens obtain through this view model.
 */
package app.ui.lambdas

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class ChatNavigatorViewModel(
  val navigator: Navigator
) : BaseViewModel() {

}
