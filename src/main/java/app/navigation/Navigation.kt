package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A desk screen to open and how: mode 1 opens it forward, over the current screen, which back returns to; any other
 * mode replaces the current screen. FlowAdapter turns it into the router's command.
 */
class Navigation(val screen: Screen, val mode: Int) {
    companion object {
        fun navigate(creator: Creator<FragmentFactory, Fragment>, mode: Int) = Navigation(FragmentScreen(fragmentCreator = creator), mode)
    }
}
