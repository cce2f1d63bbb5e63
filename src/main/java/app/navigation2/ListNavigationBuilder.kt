package app.navigation2

import androidx.navigation.NavOptionsBuilder

// Pops the back stack up to and including the list screen.
class ListNavigationBuilder : (NavOptionsBuilder) -> Unit {

    /**
     * PopUpOrBindAction kind 0 sets inclusive, so the LIST entry itself is removed too.
     */
    override fun invoke(builder: NavOptionsBuilder) {
        val popUpToAction = PopUpOrBindAction(0)
        builder.popUpTo(LIST) {
            popUpToAction(this)
        }
    }
}
