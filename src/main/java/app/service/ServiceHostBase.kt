/*
 * View model base carrying only a Navigator, which must be assigned before use.
 */
package app.service

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

abstract class ServiceHostBase : BaseViewModel() {

    lateinit var navigator: Navigator
}
