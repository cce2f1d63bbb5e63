/*
 * Adds no behaviour to BaseViewModel; it only exposes its LoginRepository and Navigator as public
 * properties.
 */
package app.login.presentation

import app.login.LoginRepository
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class RecoveryViewModel(
    val recoverRepository: LoginRepository,
    val navigator: Navigator
) : BaseViewModel() {
}
