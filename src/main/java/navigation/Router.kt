package navigation

import com.github.terrakok.cicerone.Screen

/** The service desk's router: cicerone's, opening the screen a store's effect names. */
class Router : com.github.terrakok.cicerone.Router() {

    fun navigate(screen: Screen) = navigateTo(screen)
}
