/*
 * Holds a Navigator for the support screen's navigation commands.
 */
package app.ui.lambdas

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class SupportNavigatorViewModel(
  val navigator: Navigator
) : BaseViewModel()
