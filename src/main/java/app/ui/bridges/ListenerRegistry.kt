/*
 * Holds listeners as untyped objects and declares a Listener interface for navigation commands.
 */
package app.ui.bridges

import app.navigation.NavigationCommand

class ListenerRegistry {

    val listeners = ArrayList<Any>()

    interface Listener {

        fun onEvent(navigationCommand: NavigationCommand)
    }

}
