package app.ui.bridges

import app.navigation.NavigationCommand

class ListenerRegistry {

    /**
     * Holds untyped entries.
     */
    val items = ArrayList<Any>()

    /**
     * Receives navigation commands.
     */
    interface Listener2 {

        fun onEvent(navigationCommand: NavigationCommand)
    }

}
