package navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

/** The service desk's router: cicerone's, opening the screen a store's effect names. */
class Router : com.github.terrakok.cicerone.Router() {

    fun navigate(screen: Screen) = navigateTo(screen)

    /** Runs a command that a screen made (the add-ticket sheet's, through FlowAdapter). */
    fun send(command: Command) = executeCommands(command)
}
