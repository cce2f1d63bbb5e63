/*
 * Contract for dispatching NavigationCommand values, also exposing the deep link handler and
 * listener registry.
 */
package app.navigation

import app.ui.bridges.ListenerRegistry

interface Navigator {
    val navigationState: DeeplinkHandler
    val screenState: ListenerRegistry
    infix fun navigate(command: NavigationCommand)
}
